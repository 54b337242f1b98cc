/*
 * Builds a new AdService on every get call from the application context, the ad settings and the
 * logger taken from its three providers, plus a new CommonDependencies. Nothing is cached between
 * calls.
 */
package ads.nativeformats;

import android.content.Context;

public final class ServiceFactory implements SignalProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider loggerProvider;

    @Override // ads.nativeformats.SignalProvider
    public final Object get() {
        // The providers are read in order: context, settings, then logger. The casts require the
        // first two to be the concrete provider types the constructor accepts.
        Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
        AdSettings settings = ((AdSettingsProvider) this.settingsProvider).provideSettings();
        LoggerService logger = (LoggerService) this.loggerProvider.get();
        return new AdService(context, settings, logger, new CommonDependencies());
    }

    public ServiceFactory(ApplicationContextProvider contextSource, AdSettingsProvider settingsSource, InstanceProvider loggerSource) {
        this.contextProvider = contextSource;
        this.settingsProvider = settingsSource;
        this.loggerProvider = loggerSource;
    }
}
