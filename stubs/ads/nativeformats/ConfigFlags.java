// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class ConfigFlags {
    public static ConfigFlag FETCH_TIMEOUT_SECONDS;
}
