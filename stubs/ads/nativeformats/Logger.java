// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class Logger {
    /**
     * Drops the message; ExoPlayer's Log.w passes warnings to android.util.Log.
     */
    public static void w(String tag, String message) {}
}
