/*
 * Forwards scroll-change events to a listener held only weakly, so registering with a view tree
 * observer does not keep that listener alive. addListener and removeListener register and
 * unregister this wrapper itself. Once the listener has been collected, the next scroll event
 * unregisters the wrapper from the observer the base class supplies.
 */
package ads.nativeformats;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewTreeListenerBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void removeListener(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this);
    }

    public final void addListener(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener)this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // The wrapped listener was collected, so stop observing.
            ViewTreeObserver observer = this.getObserver();
            // If there is no observer, nothing is removed on this event.
            if (observer != null) {
                this.removeListener(observer);
            }

        }
    }
}
