/*
 * Orders tracks newest first by passing lastModified to compareValues with the arguments swapped.
 */
package app.lifecycle

import com.pelvoza.audio.entity.TrackItem

class TrackComparator : Comparator<TrackItem> {
    override fun compare(o1: TrackItem, o2: TrackItem): Int {
        return compareValues(o2.lastModified, o1.lastModified)

    }
}
