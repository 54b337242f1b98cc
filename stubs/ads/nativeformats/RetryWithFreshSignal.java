// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class RetryWithFreshSignal {
    public RetryWithFreshSignal(SignalFetcher fetcher, SignalLoader loader, AdRequestParcel request, AdRenderer renderer) {}
}
