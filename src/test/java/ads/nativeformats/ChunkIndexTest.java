/*
 * Checks how ChunkIndex maps a time to surrounding seek points over three back-to-back chunks of
 * 100 microseconds each.
 */
package ads.nativeformats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChunkIndexTest {
    // Chunks of 100 us starting at 0, 100 and 200 us, stored at byte offsets 0, 10 and 30.
    private final ChunkIndex index = new ChunkIndex(new int[] {10, 20, 30}, new long[] {0, 10, 30},
            new long[] {100, 100, 100}, new long[] {0, 100, 200});

    @Test
    public void seekInsideAChunkGivesItsStartAndTheNextChunkStart() {
        // 150 us falls in the chunk starting at 100 (offset 10), so the next seek point is the
        // chunk at 200 (offset 30). The three chunks together last 300 us.
        SeekResult points = index.getSeekPoints(150);
        assertEquals(100, points.first.timeUs);
        assertEquals(10, points.first.position);
        assertEquals(200, points.second.timeUs);
        assertEquals(30, points.second.position);
        assertEquals(300, index.getDurationUs());
    }

    @Test
    public void seekOntoTheLastChunkStartGivesThatChunkAlone() {
        // 200 us is the start of the last chunk, which has no chunk after it, so both seek points
        // are the same object at offset 30.
        SeekResult points = index.getSeekPoints(200);
        assertSame(points.first, points.second);
        assertEquals(30, points.first.position);
    }
}
