// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Executor;

public final class AsyncOps {
    public static Object immediate(Object value) { return null; }

    public static FutureResult transform(Object future, Object function, Executor executor) { return null; }

    public static void addCallback(Object future, Object callback, Executor executor) {}
}
