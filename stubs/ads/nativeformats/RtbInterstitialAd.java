// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class RtbInterstitialAd {
    public Object renderer;

    public RtbInterstitialAd(AdResponse response, RemoteRtbAdapter adapter, com.google.android.gms.ads.AdFormat format) {}
}
