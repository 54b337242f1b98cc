/*
 * Provider that returns the ConfigValue given at construction, the same reference on every get
 * call.
 */
package ads.nativeformats;

public final class ValueProvider implements SignalProvider {
    public final ConfigValue value;

    public ValueProvider(ConfigValue val) {
        this.value = val;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
