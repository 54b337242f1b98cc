// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Executor;

public final class FutureUtil {
    public static Object immediate(Object value) { return null; }

    public static ChainedFuture transformAsync(Object future, Object function, Executor executor) { return null; }
}
