// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class CollectSignalsTask {
    public CollectSignalsTask(AsyncSignalsCollector collector, AdResponse response, AdRequestContext context, ResultHolder holder) {}
}
