// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public DispatchCallable(AdSignalProvider provider, int kind) {}

    @Override
    public Object call() {
        return null;
    }
}
