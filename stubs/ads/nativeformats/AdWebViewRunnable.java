// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AdWebViewRunnable implements Runnable {
    public AdWebViewRunnable(AdWebView webView, int kind) {}

    @Override
    public void run() {}
}
