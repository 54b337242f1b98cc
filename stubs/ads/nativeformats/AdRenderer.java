// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdRenderer {
    ListenableFuture render(Object input) throws Exception;
}
