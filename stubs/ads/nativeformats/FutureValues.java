// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class FutureValues {
    public static Async.Future immediate(Object value) { return null; }
}
