/*
 * Carries a timestamp and a count across Android Parcels; writeToParcel and createFromParcel must
 * keep the same order, Long first and then Int, or the fields come back misread.
 */
package app.lifecycle

import android.os.Parcel
import android.os.Parcelable

class ParcelableType : Parcelable{
    var timestamp: Long = 0
    var count: Int = 0

    /**
     * With no arguments, the timestamp is the current time in milliseconds and the count is one.
     */
    constructor(
        timestamp: Long = System.currentTimeMillis(),
        count: Int = 1
    ) {
        this.timestamp = timestamp
        this.count = count
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableType> {
        override fun createFromParcel(parcel: Parcel): ParcelableType {
            return ParcelableType(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ParcelableType?> {
            return arrayOfNulls(size)
        }
    }

}
