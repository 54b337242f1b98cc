// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static Executor defaultExecutor;
}
