/*
 * Each check returns quietly when the value is non-null. On null it throws NullPointerException
 * with the given name as the message. Every other method here delegates to checkNotNull, so
 * changing checkNotNull changes all eight checks at once.
 */
package checks;

// Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the names their callers use.
public final class Preconditions {

    /**
     * name is only the exception message; it is never checked for null itself.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkValue(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkValueNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullValue(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String name) {
        checkNotNull(value, name);
    }
}
