// Stand-in for the measurement SDK internal flag cache.
package sdk;

public final class ProviderCache {
    public static void clear() {
    }
}
