/*
 * Parcelable pair of an integer level and a mutable enabled flag, compared by value over both
 * fields. The flag travels as an int, 1 or 0, and any nonzero int reads back as true.
 */
package app.parcel

import app.crypto.strings.StringDecoder
import android.os.Parcel
import android.os.Parcelable

class BoolEntry(val level :Int, var enabled : Boolean) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoolEntry) return false

        if (level != other.level) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        // The flag folds in as 1 or 0, so level 3 enabled gives 31*3+1 = 94.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enabled + ")"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BoolEntry> {
        /**
         * Reads the level first and then the flag, matching the order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel)
            = BoolEntry(parcel.readInt(), 0 != parcel.readInt())
        override fun newArray(size: Int)
            = arrayOfNulls<BoolEntry>(size)
    }
}
