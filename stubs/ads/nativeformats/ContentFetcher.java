// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.concurrent.Future;

public class ContentFetcher {
    public Client client;

    public interface Client {
        Future request(ContentRequest request);
    }
}
