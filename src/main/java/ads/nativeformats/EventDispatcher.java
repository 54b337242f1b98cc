/*
 * Carries an event name and a payload and serves two roles. As a result callback it forwards the
 * payload as an AdEvent to the AdEventObserver it receives, unless its kind is 3. As a consumer it
 * sends a message to an AdWebView, using the name as the message and the payload as the map. The
 * kind tag affects only onSuccess, and failures are ignored.
 */
package ads.nativeformats;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.Map;

public class EventDispatcher implements ResultConsumer, ResultCallback  {
    public final int kind;
    public final Object eventName;
    public final Object payload;

    public EventDispatcher(AdEventSource context, zzj util) {
        this.kind = 1;
        this.payload = context;
        this.eventName = util;
    }

    /**
     * Builds a dispatcher for accept that sends the map under the fixed message name set here.
     */
    public EventDispatcher(final Map map) {
        this.kind = 0;
        this.eventName = "sendMessageToNativeJs";
        this.payload = map;
    }

    public EventDispatcher(Object eventName, int kind, Object payload) {
        this.kind = kind;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            // Kind 3 casts the result but delivers nothing to it.
            case 3: {
                AdEventObserver observer = (AdEventObserver) result;
                return;
            }
            default:
                ((AdEventObserver) result).onEvent((AdEvent)this.payload);
                return;
        }
    }

    @Override
    public final void accept(Object target) {
        ((AdWebView) target).sendMessage((String)this.eventName, (Map)this.payload);
    }

    /**
     * Failures are dropped without logging or retry.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
