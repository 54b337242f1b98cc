// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class RenderException extends Exception {
    public RenderException(int type, Exception cause, int code, String rendererName, int rendererIndex, MediaFormat format, int formatSupport, boolean recoverable) {
        // Only the cause is kept. ExoPlayer also keeps the type, code and renderer details.
        super(cause);
    }
}
