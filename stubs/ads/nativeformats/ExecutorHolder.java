// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class ExecutorHolder {
    public static BackgroundExecutor background, BACKGROUND;
    public static AdExecutor executor;
}
