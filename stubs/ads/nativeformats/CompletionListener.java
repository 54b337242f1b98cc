// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class CompletionListener implements Runnable {
    public CompletionListener(ResultHolder holder, int kind) {}

    @Override
    public void run() {}
}
