/*
 * Immutable description of one stretch of a stream: the id, start and end offsets, a limit, a
 * length, and three end flags. The constructor enforces that isFinal and lastInGroup each require
 * lastInSegment. withStartOffset and withEndOffset return copies with one offset replaced. equals
 * and hashCode cover all eight fields.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

public final class StreamRange {
  public final long startOffset;
  public final StreamId id;
  public final long endOffset;
  public final boolean lastInSegment;
  public final boolean lastInGroup;
  public final boolean isFinal;
  public final long limit;
  public final long length;

  public StreamRange(
      StreamId id,
      long startOffset,
      long endOffset,
      long limit,
      long length,
      boolean lastInSegment,
      boolean lastInGroup,
      boolean isFinal) {
    // Both flags must imply lastInSegment. For example, (lastInSegment=true, isFinal=false)
    // passes, but (lastInSegment=false, isFinal=true) or (lastInSegment=false, lastInGroup=true)
    // fails checkArgument. Offsets, limit and length are not range-checked.
    Checks.checkArgument(!isFinal || lastInSegment);
    Checks.checkArgument(!lastInGroup || lastInSegment);
    this.id = id;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.limit = limit;
    this.length = length;
    this.lastInSegment = lastInSegment;
    this.lastInGroup = lastInGroup;
    this.isFinal = isFinal;
  }

  /**
   * Returns this same object when the offset is unchanged, so callers cannot rely on identity to
   * detect a change. Otherwise the flags are copied unchanged and the constructor checks pass
   * again.
   */
  public final StreamRange withStartOffset(long startOffset) {
    if (startOffset == this.startOffset) {
      return this;
    }
    return new StreamRange(
        this.id,
        startOffset,
        this.endOffset,
        this.limit,
        this.length,
        this.lastInSegment,
        this.lastInGroup,
        this.isFinal);
  }

  /**
   * Same as withStartOffset, but replaces endOffset. No check ties the new end to startOffset.
   */
  public final StreamRange withEndOffset(long endOffset) {
    if (endOffset == this.endOffset) {
      return this;
    }
    return new StreamRange(
        this.id,
        this.startOffset,
        endOffset,
        this.limit,
        this.length,
        this.lastInSegment,
        this.lastInGroup,
        this.isFinal);
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    StreamRange streamRange = (StreamRange) obj;
    return this.startOffset == streamRange.startOffset
        && this.endOffset == streamRange.endOffset
        && this.limit == streamRange.limit
        && this.length == streamRange.length
        && this.lastInSegment == streamRange.lastInSegment
        && this.lastInGroup == streamRange.lastInGroup
        && this.isFinal == streamRange.isFinal
        && Equality.areEqual(this.id, streamRange.id);
  }

  @Override
  public final int hashCode() {
    // Each long is cast to int, keeping only its low 32 bits. Offsets 0 and 4294967296 therefore
    // hash alike, while equals still tells them apart. 961 is 31*31, so the multiplier step
    // matches the other fields. id.hashCode() is called directly, so id must be non-null here.
    return (((((((527 + this.id.hashCode()) * 31 + (int) this.startOffset) * 31
                                    + (int) this.endOffset)
                                * 31
                            + (int) this.limit)
                        * 31
                    + (int) this.length)
                * 961
            + (this.lastInSegment ? 1 : 0))
        * 31
        + (this.lastInGroup ? 1 : 0))
        * 31
        + (this.isFinal ? 1 : 0);
  }
}
