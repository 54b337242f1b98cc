/*
 * Base for a loaded-ad wrapper that keeps the SDK ad object and its event metadata, records when
 * it was created, and defines how it is fetched and released.
 */
package app.ads

import android.view.ViewGroup
import app.lifecycle.AdEventMeta
import app.recorder.ActivityContextOwner
import app.crypto.strings.StringDecoder

abstract class AdLoaderBase(
    val loadedAd: Any,
    val meta: AdEventMeta
) {
    protected val createdAt = System.currentTimeMillis()

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    abstract fun fetchAd(
        activity: ActivityContextOwner<*>,
        parent: ViewGroup? = null,
        callback: (Boolean) -> Unit = NoOpBooleanCallback
    )

    abstract fun destroy()
}
