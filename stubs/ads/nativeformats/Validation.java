// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class Validation {
    public static final class Args {
        public static Object checkNotNull(Object value, String message) {
            if (value == null) throw new NullPointerException(message);
            return value;
        }
    }

    public static final class NullCheck {
        public static Object requireNonNull(Object value) {
            if (value == null) throw new NullPointerException();
            return value;
        }
    }
}
