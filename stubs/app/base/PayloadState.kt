// Stand-in for the Facebook share SDK's hashtag parcel (not served); only the members the fragments use.
package app.base

import android.os.Parcel
import android.os.Parcelable

class PayloadState(builder: Builder) : Parcelable {
    val value: String? = builder.value

    class Builder {
        var value: String? = null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PayloadState> {
        override fun createFromParcel(parcel: Parcel) = PayloadState(Builder().apply { value = parcel.readString() })

        override fun newArray(size: Int) = arrayOfNulls<PayloadState>(size)
    }
}
