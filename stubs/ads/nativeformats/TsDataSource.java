// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class TsDataSource {
    public long lastTimestampUs = -9223372036854775807L, offsetUs = -9223372036854775807L, firstSampleUs = -9223372036854775807L;

    public synchronized long firstSampleTimestampUs() { return firstSampleUs; }
}
