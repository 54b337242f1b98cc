// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static final class NonNullCheck {
        public static Object verify(Object value) {
            if (value == null) throw new NullPointerException();
            return value;
        }
    }
}
