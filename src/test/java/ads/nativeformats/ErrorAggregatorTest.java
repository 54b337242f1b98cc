/*
 * Checks ErrorAggregator's window. The first recorded error is held rather than thrown, and a
 * second record inside the window is absorbed. Once the window has passed, the next record throws
 * the held error with that newest error attached as suppressed, and pendingError is cleared.
 */
package ads.nativeformats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorAggregatorTest {
    @Test
    public void holdsTheFirstErrorForItsWindowThenThrowsItWithTheLatestSuppressed() throws Exception {
        ErrorAggregator aggregator = new ErrorAggregator();
        Exception first = new Exception("first");
        Exception third = new Exception("third");
        aggregator.record(first);
        aggregator.record(new Exception("second"));
        // Under Robolectric this advances the simulated clock by 100 ms, and that is past the
        // window here.
        SystemClock.sleep(100);
        try {
            aggregator.record(third);
            fail("the held error was not thrown");
        } catch (Exception thrown) {
            assertSame(first, thrown);
            // Only third is suppressed, so second, recorded inside the window, is dropped rather
            // than kept.
            assertArrayEquals(new Throwable[] {third}, thrown.getSuppressed());
        }
        assertNull(aggregator.pendingError);
    }
}
