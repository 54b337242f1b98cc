// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AdLoadRequest {
    public AdLoadRequest(AdRequestContext request, AdResponse response, Object info) {}
}
