// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AdFlags {
    public static FlagDefinition SIGNALS_FLAG, DISABLE_SIGNAL_TIMEOUT, SIGNAL_TIMEOUT_MS, ALLOWED_SIGNAL_FORMATS, NETWORK_SIGNAL_TIME_LIMIT_MS, CLICK_FLAG;
}
