// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.view.View;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;

public class ViewTreeListenerBase {
    final WeakReference<View> view;

    public ViewTreeListenerBase(View view) { this.view = new WeakReference<>(view); }

    public ViewTreeObserver getObserver() {
        View current = view.get();
        if (current == null) return null;
        ViewTreeObserver observer = current.getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}
