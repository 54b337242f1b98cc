// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AdLoadParams {
    public AdLoadParams(AdRequestContext request, AdResponse response, String adapterId) {}
}
