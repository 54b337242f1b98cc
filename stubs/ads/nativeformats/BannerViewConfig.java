// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.view.View;

public final class BannerViewConfig {
    public BannerViewConfig(View view, Object extra, CallbackRelay relay, AdFormat format) {}
}
