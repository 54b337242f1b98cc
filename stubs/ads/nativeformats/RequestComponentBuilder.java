// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class RequestComponentBuilder {
    public SignalsModule signalsModule;
    public RequestValue requestValue;
    public NativeConfig nativeConfig;
    public ListenerModule listenerModule;
    public DataModule dataModule;
    public EventModule eventModule;
    public RequestModule requestModule;

    public Component build() { return null; }

    public static class Component {
        public Source resultSource;
    }
}
