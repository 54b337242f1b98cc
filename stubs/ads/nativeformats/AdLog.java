// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class AdLog {
    public static void log(String message) {}

    public static void logInfo(String message) {}

    public static void logError(String message) {}

    public static void logException(String message, Throwable error) {}
}
