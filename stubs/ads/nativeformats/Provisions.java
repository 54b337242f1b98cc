// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class Provisions {
    public static final class Guard {
        public static Object requireNonNull(Object value) {
            if (value == null) throw new NullPointerException();
            return value;
        }
    }
}
