// Stand-in for the measurement SDK internal flag cache.
package sdk;

public final class StoreCache {
    public static void clear() {
    }
}
