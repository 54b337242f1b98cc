// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface RtbAdRenderer {
    void loadInterstitialAd(AdRequestContext context, AdResponse response, AdapterSession session) throws AdLoadException;

    Object loadAd(AdRequestContext context, AdResponse response, AdapterSession session) throws AdLoadException, RenderException;
}
