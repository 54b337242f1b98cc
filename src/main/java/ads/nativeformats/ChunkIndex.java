/*
 * Seek index over chunks described by four parallel arrays: sizes, byte offsets, durations and
 * start times, with start times in ascending order for the binary search. The total duration is
 * the last chunk's start plus its duration, or 0 when there are no chunks. getSeekPoints finds the
 * last chunk starting at or before the requested time and pairs it with the next chunk when the
 * time falls between them.
 */
package ads.nativeformats;

import java.util.Arrays;

public final class ChunkIndex implements SeekIndex {
  public ChunkIndex(
      int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    this.length = sizes.length;
    if (this.length > 0) {
      durationUs = durationsUs[this.length - 1] + timesUs[this.length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public final String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekRange getSeekPoints(long timeUs) {
    int index =
        SearchUtils.binarySearchFloor(
            timesUs,
            timeUs,
            true);
    SeekPosition pair =
        new SeekPosition(
            timesUs[index],
            offsets[index]);
    // Example with times {0, 10, 20}: a request for 15 floors to index 1 and spans the chunks at
    // 10 and 20. Requests for 10 or for 25 each return a single point.
    if (timesUs[index] >= timeUs || index == length - 1) {
      return new SeekRange(
          pair,
          pair);
    }
    int nextIndex = index + 1;
    return new SeekRange(
        pair,
        new SeekPosition(
            timesUs[nextIndex],
            offsets[nextIndex]));
  }

  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final int length;
  public final long durationUs;
}
