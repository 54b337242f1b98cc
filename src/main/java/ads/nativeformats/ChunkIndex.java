package ads.nativeformats;

import java.util.Arrays;

public final class ChunkIndex implements SeekIndex {
  public ChunkIndex(
      int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
    this.sizes = iArr;
    this.offsets = jArr;
    this.timesUs = jArr2;
    this.durationsUs = jArr3;
    this.length = sizes.length;
    if (this.length > 0) {
      durationUs = jArr2[this.length - 1] + jArr3[this.length - 1];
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
        + Arrays.toString(durationsUs)
        + ", durationsUs="
        + Arrays.toString(timesUs)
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
  public final SeekRange getSeekPoints(long j) {
    int index =
        SearchUtils.binarySearchFloor(
            durationsUs,
            j,
            true);
    SeekPosition pair =
        new SeekPosition(
            durationsUs[index],
            offsets[index]);
    if (durationsUs[index] >= j || index == length - 1) {
      return new SeekRange(
          pair,
          pair);
    }
    int i = index + 1;
    return new SeekRange(
        pair,
        new SeekPosition(
            durationsUs[i],
            offsets[i]));
  }

  public final int[] sizes;
  public final long[] offsets;
  public final long[] timesUs;
  public final long[] durationsUs;
  public final int length;
  public final long durationUs;
}
