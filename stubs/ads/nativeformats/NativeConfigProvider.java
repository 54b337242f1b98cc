// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class NativeConfigProvider implements Source {
    public NativeConfig config;

    @Override
    public Object get() { return config; }
}
