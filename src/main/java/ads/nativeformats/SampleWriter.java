/*
 * Writes each received packet as one sample to a track of type 5, using a fixed MIME format and
 * timestamps from a shared TsDataSource. start must run before writeSample: it stores the source,
 * creates the track and sets its format. The fields are untyped. With the MIME constructor, data
 * holds a TrackFormat, output a SampleOutput and track a TsDataSource, while the other constructor
 * stores bytes and two strings in them.
 */
package ads.nativeformats;

public final class SampleWriter implements SectionReader {
    /**
     * Holds the current TrackFormat, which is replaced when the subsample offset changes.
     */
    public Object data;
    public Object output;
    public Object track;

    public SampleWriter(String mimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = mimeType;
        this.data = new TrackFormat(builder);
    }

    @Override // ads.SectionReader
    public final void start(TsDataSource tsDataSource, HostProvider host, TrackIdGenerator idGenerator) {
        this.track = tsDataSource;
        // The id must be generated before trackId is read for createTrack.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        SampleOutput sampleOutput = host.createTrack(idGenerator.trackId, 5);
        this.output = sampleOutput;
        sampleOutput.setFormat((TrackFormat) this.data);
    }

    @Override // ads.SectionReader
    public final void writeSample(PacketBuffer buffer) {
        long timestampUs;
        long offsetUs;
        Object current = this.track;
        // Fails if start has not run yet.
        StateChecks.checkNotNull((TsDataSource) current);
        int sdkInt = DeviceInfo.sdkInt;
        TsDataSource tsDataSource = (TsDataSource) current;
        // The source is locked while its timestamp is read. A stored timestamp is shifted by
        // offsetUs; otherwise firstSampleTimestampUs is used. For example, lastTimestampUs 1000
        // with offsetUs 500 gives 1500.
        synchronized (tsDataSource) {
            timestampUs = tsDataSource.lastTimestampUs;
            if (timestampUs != -9223372036854775807L) {
                timestampUs += tsDataSource.offsetUs;
            } else {
                timestampUs = tsDataSource.firstSampleTimestampUs();
            }
        }
        TsDataSource tsDataSource2 = (TsDataSource) this.track;
        synchronized (tsDataSource2) {
            offsetUs = tsDataSource2.offsetUs;
        }
        // While either value equals this sentinel, the packet is dropped and nothing is written.
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Object format = this.data;
            // The format is rebuilt only when the offset changes, so setFormat is not repeated for
            // every sample. The copy builder keeps the MIME type.
            if (offsetUs != ((TrackFormat) format).subsampleOffsetUs) {
                FormatBuilder builder = new FormatBuilder((TrackFormat) format);
                builder.subsampleOffsetUs = offsetUs;
                this.data = new TrackFormat(builder);
                ((SampleOutput) this.output).setFormat((TrackFormat) this.data);
            }
            // The sample size is the bytes between position and limit; the same count is written
            // and then committed at offset 0.
            int size = buffer.limit - buffer.position;
            ((SampleOutput) this.output).writeData(size, buffer);
            ((SampleOutput) this.output).commitSample(timestampUs, 1, size, 0, null);
        }
    }

    /**
     * Objects built with this constructor do not hold a TrackFormat, so only instances from the
     * MIME constructor suit start and writeSample.
     */
    public SampleWriter(byte[] bytes, String first, String second) {
        this.data = bytes;
        this.track = first;
        this.output = second;
    }
}
