// Stand-in for the measurement SDK internal generated flags holder; only the members the fragments use.
package sdk;

import measurement.bridge.Provider;

public final class FlagDefaults {
    public static final FlagDefaults INSTANCE = new FlagDefaults();
    public Provider supplier = FlagValues::new;
}
