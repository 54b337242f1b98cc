// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new IllegalStateException();
        return value;
    }
}
