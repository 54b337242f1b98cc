/*
 * Sorts tracks newest first by swapping the arguments to compareValues: for o1 at 100 and o2 at
 * 200 it returns a positive value, so 200 sorts first.
 */
package app.lifecycle

import com.pelvoza.audio.entity.TrackItem

// Orders tracks newest first.
class LastModifiedComparator : Comparator<TrackItem> {
    override fun compare(o1: TrackItem, o2: TrackItem): Int {
        val secondModified = o2.lastModified
        val firstModified = o1.lastModified
        return compareValues(secondModified, firstModified)
    }
}
