// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public abstract class NativeAdLoadedListenerStub {
    public abstract void onAdLoaded(RemoteNativeAd ad);
}
