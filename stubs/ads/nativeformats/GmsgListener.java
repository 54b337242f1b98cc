// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Map;

public interface GmsgListener {
    void onGmsg(Object source, Map message);
}
