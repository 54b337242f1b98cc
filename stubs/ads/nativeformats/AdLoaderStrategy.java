// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface AdLoaderStrategy {
    Object loadAd(AdContext context, RtbBid bid, AdapterBinding binding) throws AdapterException, InvalidAdException;

    void startLoad(AdContext context, RtbBid bid, AdapterBinding binding) throws AdapterException;
}
