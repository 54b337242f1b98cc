/*
 * Provider whose get builds one of four results, chosen by the caseIndex fixed at construction.
 * Case 0 looks up PackageInfo for an application's package. Cases 1 and the default each pair an
 * instance from primarySource with the shared background executor. Case 2 pairs an instance with
 * an executor from secondarySource. The ListenerModule constructor always selects the default
 * branch.
 */
package ads.nativeformats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.concurrent.Executor;

public final class MultiSourceProvider implements SignalProvider {
    public final InstanceProvider primarySource;
    public final Object secondarySource;
    /**
     * Any value other than 0, 1 or 2 takes the default branch, including the 3 set by the
     * ListenerModule constructor.
     */
    public final int caseIndex;

    public MultiSourceProvider(ListenerModule delegate, InstanceProvider source) {
        this.caseIndex = 3;
        this.secondarySource = delegate;
        this.primarySource = source;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Context ctx = (Context) this.primarySource.get();
                // Case 0 needs secondarySource to be an AppInfoProvider; the ListenerModule
                // constructor never reaches this branch.
                ApplicationInfo info = ((AppInfoProvider) ((InstanceProvider) this.secondarySource)).get();
                PackageInfo pkgInfo = null;
                try {
                    // An unknown package leaves pkgInfo null, and that null is what get returns.
                    pkgInfo = Wrappers.packageManager(ctx).getPackageInfo(info.packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                    // unknown package: null is returned
                }
                return pkgInfo;
            case 1:
                AdEventListener delegate = (AdEventListener) this.primarySource.get();
                BackgroundExecutor executor = ExecutorHolder.background;
                ProviderChecks.Nulls.checkNotNull(executor);
                return new ListenerPair(delegate, executor);
            case 2:
                AdStateListener task = (AdStateListener) this.primarySource.get();
                // Only case 2 takes its executor from secondarySource; cases 1 and the default use
                // ExecutorHolder.background.
                Executor executor2 = (Executor) ((InstanceProvider) this.secondarySource).get();
                return new ListenerPair(task, executor2);
            default:
                NativeAdLoadingTask loadingTask = (NativeAdLoadingTask) this.primarySource.get();
                return new ListenerPair(loadingTask, ExecutorHolder.background);
        }
    }

    /**
     * With this constructor the caller chooses the branch, and both sources are InstanceProviders.
     */
    public MultiSourceProvider(InstanceProvider primary, InstanceProvider secondary, int idx) {
        this.caseIndex = idx;
        this.primarySource = primary;
        this.secondarySource = secondary;
    }
}
