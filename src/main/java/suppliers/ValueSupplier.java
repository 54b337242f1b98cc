/*
 * Subtype of Provider that adds no members; ConstantSupplier implements it.
 */
package suppliers;

import functional.Provider;

public interface ValueSupplier<T> extends Provider<T> {
}
