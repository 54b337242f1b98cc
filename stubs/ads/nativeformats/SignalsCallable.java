// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Callable;

public final class SignalsCallable implements Callable {
    public SignalsCallable(SignalsTask task) {}

    @Override
    public Object call() {
        return null;
    }
}
