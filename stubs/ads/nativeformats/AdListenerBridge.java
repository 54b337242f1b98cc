// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListenerBridge {
    void notifyLoaded();

    void notifyFailed(zze error);

    void notifyFailedWithCode(int code, String message);

    void setEventEmitter(Object emitter);
}
