/*
 * Holds one audio track's title, path, duration, size and lastModified as a Parcelable, so it can
 * be passed in Intents or Bundles.
 */
package com.pelvoza.audio.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrackItem(
    val title: String,
    val path: String,
    val duration: Long,
    val size: Long,
    val lastModified: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is two strings, then three longs, in constructor order. createFromParcel
     * reads the fields back in that same order, so any reordered or added field must change in
     * both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(path)
        dest.writeLong(duration)
        dest.writeLong(size)
        dest.writeLong(lastModified)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackItem> {
            override fun createFromParcel(source: Parcel): TrackItem {
                // The !! makes unparceling throw if a null title or path was written.
                return TrackItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<TrackItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
