// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerModule {
    public ListenerModule(Object listener) {}

    public static Set listenerSet(ListenerSource source, Executor executor) {
        return Collections.singleton(new ListenerPair(source, executor));
    }
}
