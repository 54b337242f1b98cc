// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class WebViewFuture extends AbstractResolvableFuture implements FutureBase.Pending {
    public WebViewFuture(AdWebView webView) {}
}
