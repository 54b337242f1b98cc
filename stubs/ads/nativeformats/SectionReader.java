// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public interface SectionReader {
    void start(TsDataSource timestampAdjuster, HostProvider output, TrackIdGenerator idGenerator);

    void writeSample(PacketBuffer data);
}
