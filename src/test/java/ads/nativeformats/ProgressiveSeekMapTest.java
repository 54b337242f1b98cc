package ads.nativeformats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProgressiveSeekMapTest {
    @Test
    public void seekTimeMapsToOneEstimatedBytePosition() {
        // 10000 bytes over 1000 us: 500 us is byte 5000, less one 100-byte frame and a 1/20 margin.
        ProgressiveSeekMap map = new ProgressiveSeekMap(timeUs -> timeUs, 1000, 1000, 0, 10000, 100);
        SeekResult points = map.getSeekPoints(500);
        // A single estimate, so first and second are the same seek point.
        assertSame(points.first, points.second);
        assertEquals(500, points.first.timeUs);
        assertEquals(4650, points.first.position);
    }
}
