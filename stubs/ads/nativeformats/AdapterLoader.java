// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface AdapterLoader {
    void startLoad(AdRequestContext request, AdResponse response, AdapterCallbacks callbacks) throws AdapterException;

    Object finishLoad(AdRequestContext request, AdResponse response, AdapterCallbacks callbacks) throws AdapterException, AdLoadException;
}
