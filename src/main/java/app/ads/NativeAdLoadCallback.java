/*
 * Adapts the SDK's native-ad-loaded callback to a Kotlin one-argument function, passing each
 * loaded NativeAd straight to it.
 */
package app.ads;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Object onLoaded;

    public NativeAdLoadCallback(Object onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The function is stored as Object and cast on each load, so a non-Function1 argument
        // fails only when an ad actually loads.
        Function1 onLoaded = (Function1) this.onLoaded;
        Preconditions.checkNotNull(onLoaded, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onLoaded.invoke(nativeAd);
    }
}
