/*
 * Base class for parcelable media share content holding a uri, tags, title, author, summary and a
 * ShareHashtag state. The Parcel constructor and writeToParcel handle these fields in the same
 * order, so a subclass creator can rebuild an instance from a parcel by calling this constructor.
 */
package app.base

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Collections

abstract class MediaPayload<P : MediaPayload<P, E>, E> : Parcelable {
    val uri: Uri?
    val tags: List<String>?
    val title: String?
    val author: String?
    val summary : String?

    val state: ShareHashtag

    constructor(parcel: Parcel) {

        uri = parcel.readParcelable(Uri::class.java.classLoader)
        // An empty list is kept as null
        val list = ArrayList<String>()
        parcel.readStringList(list)
        tags = if (list.isEmpty()) null else Collections.unmodifiableList(list)
        title = parcel.readString()
        author = parcel.readString()
        summary = parcel.readString()
        // Rebuilds state through ShareHashtag.Builder, copying only the hashtag. When the parcel
        // held no hashtag, the builder stays unset but a ShareHashtag is still built, so state is
        // never null.
        state = ShareHashtag.Builder().apply {
            parcel.readParcelable<ShareHashtag>(ShareHashtag::class.java.classLoader)?.let { hashtag = it.hashtag }
        }.run { ShareHashtag(this) }
    }

    /**
     * The write order here must match the read order in the Parcel constructor, so a new field
     * needs the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, 0)
        dest.writeStringList(tags)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(summary)
        dest.writeParcelable(state, 0)
    }

    override fun describeContents() = 0
}
