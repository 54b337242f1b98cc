// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class AdLoader {
    public Native nativeAdLoader;

    public static class Native {
        public Object videoDelegate;
    }
}
