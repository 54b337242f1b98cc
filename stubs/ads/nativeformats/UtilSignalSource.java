// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class UtilSignalSource {
    public UtilSignalSource(com.google.android.gms.ads.internal.util.zzbq util, SignalConfig.Source config, AdExecutor executor) {}
}
