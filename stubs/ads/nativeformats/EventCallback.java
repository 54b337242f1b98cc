// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Map;

public final class EventCallback {
    public EventCallback(AdEventListener listener, int kind, Map message) {}
}
