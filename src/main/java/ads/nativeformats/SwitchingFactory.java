/*
 * Builds one of four objects, chosen by kind, on each get call. Kind 0 builds a ContextInfoSource,
 * 1 a UtilSignalSource, 2 a SourceAdapter over one of two sources chosen by a flag, and any other
 * value returns a listener set. Kinds 1 and 2 and the default branch take the shared executor and
 * fail if it is null.
 */
package ads.nativeformats;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbq;

import java.util.Set;

public final class SwitchingFactory implements SignalProvider {
    public final int kind;
    /**
     * Its type depends on kind: a DeviceStateProvider for kind 0 and an InstanceProvider for kind
     * 2. Kind 1 and the default branch never read it.
     */
    public final Object source;
    public final InstanceProvider factoryA;
    public final InstanceProvider factoryB;

    @Override // ads.nativeformats.SignalProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.factoryA.get();
                AdSettings settings = ((AdSettingsProvider) this.factoryB).provideSettings();
                DeviceState deviceState = ((DeviceStateProvider) this.source).provideState();
                return new ContextInfoSource(context, settings, deviceState);
            case 1:
                zzbq adUtil = (zzbq) this.factoryA.get();
                SignalConfig.Source configSource = (SignalConfig.Source) this.factoryB.get();
                AdExecutor executor = ExecutorHolder.executor;
                Validation.NullCheck.requireNonNull(executor);
                return new UtilSignalSource(adUtil, configSource, executor);
            case 2:
                DefaultSource defaultSource = (DefaultSource) this.factoryA.get();
                AdExecutor executor2 = ExecutorHolder.executor;
                Validation.NullCheck.requireNonNull(executor2);
                // Both sources are fetched before the flag is read, so both providers run even
                // though only one is used. For example, a true flag wraps flaggedSource with the
                // executor.
                FlaggedSource flaggedSource = (FlaggedSource) ((InstanceProvider) this.source).get();
                return ((Boolean) zzba.zzc().read(Flags.sourceSwitch)).booleanValue() ? new SourceAdapter(flaggedSource, executor2) : new SourceAdapter(defaultSource, executor2);
            default:
                ListenerSource listenerSource = (ListenerSource) this.factoryA.get();
                AdExecutor executor3 = ExecutorHolder.executor;
                Validation.NullCheck.requireNonNull(executor3);
                // The default branch uses only factoryA and the executor, and the resulting set
                // must not be null.
                Set listeners = ListenerModule.listenerSet(listenerSource, executor3);
                Validation.NullCheck.requireNonNull(listeners);
                return listeners;
        }
    }

    public SwitchingFactory(ListenerModule module, InstanceProvider provider) {
        // Kind 3 sends get to the default branch, which does not read factoryB or source.
        this.kind = 3;
        this.source = module;
        this.factoryA = provider;
        this.factoryB = CommonDependencies.sharedProvider;
    }

    /**
     * Argument order differs from field order, since third goes to source. For kind 0 it must be a
     * DeviceStateProvider, and for kind 2 an InstanceProvider.
     */
    public SwitchingFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
        this.kind = kind;
        this.factoryA = first;
        this.factoryB = second;
        this.source = third;
    }
}
