// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class TimeSeeker {
    public TimeSeeker(TimestampConverter converter, TsReader seeker, long durationUs, long ceilingTimePosition, long floorBytePosition,
            long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {}
}
