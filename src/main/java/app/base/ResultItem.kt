/*
 * Concrete MediaPayload whose companion CREATOR lets Android unparcel it, leaving all field
 * reading to the base Parcel constructor.
 */
package app.base

import android.os.Parcel
import android.os.Parcelable

class ResultItem(parcel: Parcel) : MediaPayload<ResultItem,Any?>(parcel) {
    companion object CREATOR : Parcelable.Creator<ResultItem> {
        override fun createFromParcel(parcel: Parcel) : ResultItem {
            return ResultItem(parcel)
        }
        override fun newArray(size: Int) : Array<ResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
