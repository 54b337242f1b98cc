/*
 * Configures TimeSeeker for transport streams with a TsReader over the input, the input length,
 * the duration and fixed constants.
 */
package ads.nativeformats;

public final class MpegTsSeeker extends TimeSeeker {

    public MpegTsSeeker(TsDataSource timestampSearchInput, long inputLength, long tsDuration, int lookbackTsCount) {
        super(new TsExtractor(), new TsReader(lookbackTsCount, timestampSearchInput), inputLength, inputLength + 1L, 0L, tsDuration, 188L, 940);
    }
}
