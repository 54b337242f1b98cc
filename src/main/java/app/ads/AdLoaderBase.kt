package app.ads

import android.view.ViewGroup
import app.recorder.ActivityContextOwner
import app.strings.StringCipher

abstract class AdLoaderBase(
    protected val context: Any,
    protected val callback: AdEventMeta?
) {
    protected val createdAt = System.currentTimeMillis()

    init {
        StringCipher.decode(byteArrayOf(), byteArrayOf())
    }

    abstract fun fetchAd(
        activity: ActivityContextOwner,
        parent: ViewGroup? = null,
        callback: (Boolean) -> Unit = NoOpBooleanCallback
    )

    abstract fun destroy()
}
