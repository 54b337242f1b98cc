/*
 * Builds a new ContextInfo on each get from the default task executor, the app context info, the
 * package info and the current settings supplied by its three providers.
 */
package ads.nativeformats;

import android.content.pm.PackageInfo;

import com.google.android.gms.common.internal.Preconditions;

public final class ContextInfoSupplier implements SignalProvider {
  public ContextInfoSupplier(ValueProvider contextProvider, ValueProvider packageInfoProvider, SettingsProvider settingsProvider) {
    this.contextProvider = contextProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    TaskExecutor executor = TaskExecutors.DEFAULT;
    Preconditions.checkNotNull(executor);
    // The casts assume the context provider is a ContextInfoProvider and the settings provider a
    // SettingsProvider. Any other type throws ClassCastException.
    AppContextInfo contextInfo =
        ((ContextInfoProvider) contextProvider).provideInfo();
    return new ContextInfo(
        executor,
        contextInfo,
        (PackageInfo) packageInfoProvider.get(),
        ((SettingsProvider) settingsProvider).get());
  }

  public final SignalProvider contextProvider;
  public final ValueProvider packageInfoProvider;
  public final SignalProvider settingsProvider;
}
