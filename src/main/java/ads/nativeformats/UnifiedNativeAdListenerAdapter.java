/*
 * Bridges the native-ad-loaded callback to the public listener. Each loaded RemoteNativeAd is
 * wrapped in a new UnifiedNativeAdImpl and passed to the listener at once, on the calling thread.
 */
package ads.nativeformats;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdListenerAdapter extends NativeAdLoadedListenerStub {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public UnifiedNativeAdListenerAdapter(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(RemoteNativeAd ad) {
        UnifiedNativeAdImpl nativeAd = new UnifiedNativeAdImpl(ad);
        this.listener.onUnifiedNativeAdLoaded(nativeAd);
    }
}
