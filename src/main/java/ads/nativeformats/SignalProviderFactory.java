/*
 * Builds a new SignalCollector on each create call, from the context of the module behind
 * contextProvider and a SignalConfig obtained from dataProvider.
 */
package ads.nativeformats;

public final class SignalProviderFactory implements SignalProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider dataProvider;

    public SignalProviderFactory(InstanceProvider contextProvider, InstanceProvider dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final SignalCollector create() {
        // The casts require contextProvider to be a ContextProvider whose module is a
        // ContextModule; any other type throws ClassCastException.
        return new SignalCollector(new ContextInfo(((ContextModule) ((ContextProvider) this.contextProvider).module).getContext()), (SignalConfig) this.dataProvider.create());
    }
}
