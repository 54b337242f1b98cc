// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public interface SampleOutput {
    void setFormat(TrackFormat format);

    void writeData(int length, PacketBuffer data);

    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
