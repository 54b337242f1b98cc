/*
 * Seek index for a stream with a known duration that maps any seek time to a byte position by
 * calculation. The time is first converted by the TimestampConverter, then scaled by SeekMath over
 * the stored data range. The same point is returned as both candidates.
 */
package ads.nativeformats;

public final class ProgressiveSeekMap implements SeekIndex {
    public final long dataStart;
    public final long totalBytes;
    public final long durationUs;
    public final TimestampConverter dataSource;
    public final long dataEnd;
    public final long dataSize;

    public ProgressiveSeekMap(TimestampConverter dataSource, long durationUs, long dataSize, long dataStart, long dataEnd, long totalBytes) {
        this.dataSource = dataSource;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekResult getSeekPoints(long seekTimeUs) {
        // calculatePosition receives the converted time, 0, dataSize, dataStart, dataEnd and
        // totalBytes; the original seekTimeUs, not the converted one, labels the returned point.
        long position = SeekMath.calculatePosition(this.dataSource.toTargetTime(seekTimeUs), 0L, this.dataSize, this.dataStart, this.dataEnd, this.totalBytes);
        SeekPosition seekPoint = new SeekPosition(seekTimeUs, position);
        // Returning one point as both candidates reports an exact position with nothing to choose
        // between.
        return new SeekResult(seekPoint, seekPoint);
    }
}
