// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import android.os.Handler;

public class AudioEventDispatcher {
    public Handler handler;
}
