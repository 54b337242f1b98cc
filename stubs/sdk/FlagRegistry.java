// Stand-in for the measurement SDK internal Phenotype flag registry; only the members the fragments use.
package sdk;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlagRegistry {
    public static final Object lock = new Object();
    public static final AtomicInteger generation = new AtomicInteger();
    public static volatile FlagContext contextHolder;
}
