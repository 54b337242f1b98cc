// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public UnifiedNativeAdImpl(RemoteNativeAd ad) {}
}
