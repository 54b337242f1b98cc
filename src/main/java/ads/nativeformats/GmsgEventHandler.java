/*
 * Handles gmsg messages that carry a parameter map. In mode 0 it checks that analytics is enabled
 * for the stored Context, then logs one of three named events, passing the map's eventId. In any
 * other mode it hands the whole map to the forwarder's delegate.
 */
package ads.nativeformats;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

/**
 * Works in one of two modes picked by type: 0 treats target as a Context and logs analytics
 * events, any other value treats target as an AdEventForwarder.
 */
public final class GmsgEventHandler implements GmsgListener {
    public final int type;
    public final Object target;

    public GmsgEventHandler(Object eventConsumer, int type) {
        this.type = type;
        this.target = eventConsumer;
    }

    @Override // ads.nativeformats.GmsgListener
    public final void onGmsg(Object source, Map map) {
        int handlerType = this.type;
        if (handlerType == 0) {
            // When analytics is disabled, the map is never read and nothing is logged.
            if (zzt.zzn().isEnabled((Context) this.target)) {
                String eventName = (String) map.get("eventName");
                String eventId = (String) map.get("eventId");
                // The hash comparison narrows the choice and equals confirms it, so a name with a
                // colliding hash but different text keeps index -1. A missing eventName throws
                // NullPointerException here.
                int hashCode = eventName.hashCode();
                int eventIndex = -1;
                if (hashCode != 94399) {
                    if (hashCode != 94401) {
                        if (hashCode == 94407 && eventName.equals("_ai")) {
                            eventIndex = 1;
                        }
                    } else if (eventName.equals("_ac")) {
                        eventIndex = 0;
                    }
                } else if (eventName.equals("_aa")) {
                    eventIndex = 2;
                }
                // Index 0 logs "_ac", 1 logs "_ai" and 2 logs "_aa". For example, "_ai" gives
                // index 1 and reaches the final else branch. Any other name logs a warning and
                // returns without logging an event.
                if (eventIndex == 0) {
                    zzt.zzn().logEvent((Context) this.target, "_ac", eventId, null);
                } else if (eventIndex != 1) {
                    if (eventIndex != 2) {
                        AdsLog.warn("logScionEvent gmsg contained unsupported eventName");
                        return;
                    }
                    zzt.zzn().logEvent((Context) this.target, "_aa", eventId, null);
                } else {
                    zzt.zzn().logEvent((Context) this.target, "_ai", eventId, null);
                }
            }
        } else {
            AdEventForwarder forwarder = (AdEventForwarder) this.target;
            // The source must be an AdWebView, or this cast throws; the map alone goes to the
            // delegate.
            AdWebView adWebView = (AdWebView) source;
            forwarder.delegate.onEvent(map);
        }
    }
}
