// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Set;
import java.util.function.Consumer;

public class ListenerSet {
    public ListenerSet(Set listeners) {}

    public void dispatch(Consumer call) {}
}
