/*
 * Calls the SetFactory on each get and wraps the set it returns in a new SetWrapper.
 */
package ads.nativeformats;

import java.util.Set;

public final class SetSupplier implements SignalProvider {
    public final InstanceProvider source;

    @Override // ads.nativeformats.SignalProvider
    public final Object get() {
        Set set = ((SetFactory) this.source).get();
        return new SetWrapper(set);
    }

    public SetSupplier(SetFactory factory) {
        this.source = factory;
    }
}
