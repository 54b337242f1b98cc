// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class SeekMath {
    public static long calculatePosition(long targetTime, long floorTime, long ceilingTime, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        long position = floorBytePosition + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Math.max(floorBytePosition, Math.min(position, ceilingBytePosition - 1));
    }
}
