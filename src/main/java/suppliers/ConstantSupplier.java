/*
 * Supplier that returns the same value, fixed at construction, on every get call.
 */
package suppliers;

public final class ConstantSupplier<T> implements ValueSupplier<T> {
    public final T value;

    @Override
    public final T get() {
        return this.value;
    }

    public ConstantSupplier(T value) {
        this.value = value;
    }
}
