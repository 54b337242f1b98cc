// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface SignalsCollector {
    Async.PendingResult collectSignals(AdRequestContext context, AdResponse response);

    boolean canHandle(AdRequestContext context, AdResponse response);
}
