// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import android.view.ViewGroup;
import java.util.Set;

public final class OverlayContext {
    public OverlayContext(BackgroundExecutor executor, ViewGroup container, Context context, Set configs) {}
}
