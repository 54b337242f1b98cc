/*
 * Supplies configuration by reading the current `FlagValues` from the supplier held by
 * `FlagDefaults.INSTANCE`, through one shared stateless instance.
 */
package measurement.bridge;

import sdk.FlagDefaults;
import sdk.FlagValues;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        FlagDefaults instance = FlagDefaults.INSTANCE;
        return ((FlagValues) instance.supplier.get()).read();
    }
}
