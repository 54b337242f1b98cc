// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Map;

public class AdEventForwarder {
    public Delegate delegate;

    public interface Delegate {
        void onEvent(Map message);
    }
}
