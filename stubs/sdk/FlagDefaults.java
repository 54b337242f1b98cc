// Stand-in for the measurement SDK internal generated flags holder; only the members the fragments use.
package sdk;

import measurement.bridge.Supplier;

public final class FlagDefaults {
    public static final FlagDefaults INSTANCE = new FlagDefaults();
    public Supplier supplier = FlagValues::new;
}
