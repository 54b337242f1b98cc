package app.ads;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Object holder;

    public NativeAdLoadCallback(Object holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Function1 adCallbackHandler = (Function1) this.holder;
        Preconditions.checkNotNull(adCallbackHandler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adCallbackHandler.invoke(nativeAd);
    }
}
