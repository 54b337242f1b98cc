/*
 * Builds a new OverlayContext on each get call. It combines the shared background executor, the
 * container view group held by the holder module, a context from contextProvider and a set from
 * setProvider.
 */
package ads.nativeformats;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class OverlayContextProvider implements SignalProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider setProvider;
    public final InstanceProvider holderProvider;

    public OverlayContextProvider(InstanceProvider holder, InstanceProvider ctx, SetProvider set) {
        this.holderProvider = holder;
        this.contextProvider = ctx;
        this.setProvider = set;
    }

    @Override
    public final Object get() {
        BackgroundExecutor exec = ExecutorHolder.background;
        ProviderChecks.Nulls.checkNotNull(exec);
        // holderProvider must be a ContainerModule; its container is read directly from the held
        // object rather than through get.
        ViewGroup group = ((ContainerModule) holderProvider).holder.container;
        Context ctx = (Context) contextProvider.get();
        // setProvider is assigned from a SetProvider in the constructor, so this cast matches what
        // was stored.
        Set configs = ((SetProvider) setProvider).get();
        return new OverlayContext(exec, group, ctx, configs);
    }
}
