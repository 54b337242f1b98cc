// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AppOpenAdCallback {
    public Object delegate;

    public AppOpenAdCallback(RtbBid bid, RtbAdapterProxy adapter, com.google.android.gms.ads.AdFormat format) {}
}
