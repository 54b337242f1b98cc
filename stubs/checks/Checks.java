// Stand-in for the ad SDK's shaded Preconditions; only the members the fragments use.
package checks;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
