// Stand-in for the Facebook share SDK's ShareHashtag parcel (not served); only the members the fragments use.
package app.base

import android.os.Parcel
import android.os.Parcelable

class ShareHashtag(builder: Builder) : Parcelable {
    val hashtag: String? = builder.hashtag

    class Builder {
        var hashtag: String? = null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(hashtag)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareHashtag> {
        override fun createFromParcel(parcel: Parcel) = ShareHashtag(Builder().apply { hashtag = parcel.readString() })

        override fun newArray(size: Int) = arrayOfNulls<ShareHashtag>(size)
    }
}
