// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import java.util.Arrays;

public final class SearchUtils {
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {}
            if (inclusive) index++;
        }
        // Always clamps to 0, which ExoPlayer does only when stayInBounds is set.
        return Math.max(0, index);
    }
}
