// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class SignalComponent {
    public AppComponent appComponent;
    public RequestModule requestModule;
    public SignalProvider registryProvider;

    public SignalSource buildSignalSource() { return null; }

    public static class AppComponent {
        public Holder contextHolder;
        public SignalProvider schedulerProvider, cacheProvider, signalSourceProvider, storeProvider;
    }

    public static class Holder {
        public Object instance;
    }
}
