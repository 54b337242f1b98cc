// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class DynamicObjects {
    public interface Wrapped {}

    public interface WrappedObject {}

    public static final class Wrapper<T> implements Wrapped, WrappedObject {
        final T value;

        public Wrapper(T value) { this.value = value; }

        public static Object unwrap(Wrapped wrapped) {
            return wrapped instanceof Wrapper ? ((Wrapper) wrapped).value : null;
        }

        public static Object unwrapObject(WrappedObject wrapped) {
            return wrapped instanceof Wrapper ? ((Wrapper) wrapped).value : null;
        }
    }
}
