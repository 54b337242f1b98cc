/*
 * Builds a request result from six injected sources. get reads a component factory, signals, a
 * request value, a native config, request data and a request config. It loads them into a fresh
 * request builder along with listener and event modules made with null, then builds the component.
 * It returns the value of the component's resultSource after a non-null check. The request config
 * becomes a module only when the request-module flag is on.
 */
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zzba;

public final class RequestFactory implements SignalProvider {
    public final Source requestSource;
    public final Source valueSource;
    public final Source nativeSource;
    public final Source signalSource;
    public final Source dataSource;
    public final Source builderSource;

    @Override
    public final Object get() {
        // The sources are read again on every call, and each call gets a new builder from the
        // factory.
        ComponentFactory factory = (ComponentFactory)this.builderSource.get();
        Signals signals = ((SignalsSource)this.signalSource).signals();
        // The value and config are taken from fields of their providers instead of through get.
        RequestValue requestValue = ((ValueProvider)this.valueSource).value;
        NativeConfig nativeConfig = ((NativeConfigProvider)this.nativeSource).config;
        RequestData requestData = ((RequestDataSource)this.dataSource).get();
        // The request config is read even when the flag below is off, and is then unused.
        RequestConfig requestConfig = (RequestConfig)this.requestSource.get();
        RequestComponentBuilder builder = factory.newRequestBuilder();
        builder.signalsModule = new SignalsModule(signals);
        builder.requestValue = requestValue;
        builder.nativeConfig = nativeConfig;
        builder.listenerModule = new ListenerModule(null);
        builder.dataModule = new DataModule(requestData, null);
        builder.eventModule = new EventModule(null);
        Flag flag = Flags.requestModuleEnabled;
        // With the flag off, requestModule stays as the new builder left it.
        if(((Boolean)zzba.zzc().read(flag)).booleanValue()) {
            builder.requestModule = new RequestModule(requestConfig);
        }

        RequestResult result = (RequestResult) builder.build().resultSource.get();
        Checks.NonNullCheck.verify(result);
        return result;
    }

    public RequestFactory(ComponentFactorySource builderSource, SignalsSource signalsSource, ValueProvider valueSource, NativeConfigProvider nativeSource, RequestDataSource dataSource, Source requestSource) {
        this.builderSource = builderSource;
        this.signalSource = signalsSource;
        this.valueSource = valueSource;
        this.nativeSource = nativeSource;
        this.dataSource = dataSource;
        this.requestSource = requestSource;
    }
}
