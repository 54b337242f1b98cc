// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class VideoRenderFuture extends AbstractResolvableFuture implements futures.ResultFuture {
    public VideoRenderFuture(AdWebView webView) {}
}
