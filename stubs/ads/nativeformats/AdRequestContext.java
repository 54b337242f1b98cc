// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class AdRequestContext {
    public Params params;
    public Target target;

    public static class Params {
        public Object config;
    }

    public static class Target {
        public Object requestConfig;
    }
}
