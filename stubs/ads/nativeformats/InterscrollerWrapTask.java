// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.view.View;

public final class InterscrollerWrapTask {
    public InterscrollerWrapTask(BannerRtbAdapter adapter, View view, AdResponse response) {}
}
