// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Map;

public interface GmsgListener {
    default void handle(Object source, Map message) { onGmsg(source, message); }

    default void onGmsg(Object source, Map message) { handle(source, message); }
}
