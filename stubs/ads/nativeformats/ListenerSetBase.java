// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Set;

public class ListenerSetBase {
    public ListenerSetBase(Set listeners) {}

    public void forEachListener(EventDispatch call) {}
}
