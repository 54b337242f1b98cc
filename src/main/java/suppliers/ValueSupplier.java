package suppliers;

import functional.Supplier;

public interface ValueSupplier<T> extends Supplier<T> {
}
