// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class ProviderChecks {
    public static final class Nulls {
        public static Object checkNotNull(Object value) {
            if (value == null) throw new NullPointerException();
            return value;
        }
    }
}
