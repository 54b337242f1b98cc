// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class ClientFlag {
    public static ClientFlag define(String key, boolean defaultValue) { return new ClientFlag(); }
}
