// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.Objects;

public final class Equality {
    public static boolean equal(Object a, Object b) { return Objects.equals(a, b); }

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
