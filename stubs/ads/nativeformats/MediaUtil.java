// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static Handler createHandler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static boolean isPassthroughEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000 || encoding == 0x30000000 || encoding == 4;
    }

    public static long scaleByPlaybackSpeed(long durationUs, float speed) {
        return speed == 1f ? durationUs : Math.round((double) durationUs * speed);
    }

    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE || timeUs == Long.MIN_VALUE + 1 ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == Long.MIN_VALUE + 1 ? timeMs : timeMs * 1000;
    }
}
