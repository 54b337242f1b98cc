// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Loads sun.misc.Unsafe reflectively when the class loads, then reads or writes object references
 * at raw field offsets.
 */
public final class UnsafeAccess {
    static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(long offset, Object target) { return UNSAFE.getObject(target, offset); }

    public static void putObject(long offset, Object target, Object value) { UNSAFE.putObject(target, offset, value); }
}
