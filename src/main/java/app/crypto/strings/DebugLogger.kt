/*
 * Writes messages to the Android error log under a stored tag when LogConfig allows it. An
 * instance built without a tag holds a set instead, so its log calls do nothing.
 */
package app.crypto.strings

import android.util.Log
import app.logging.LogConfig
import java.util.LinkedHashSet

class DebugLogger {

    val delegate: Any

    constructor(tag: String) {

        delegate = LogTag(tag)

    }

    constructor() {

        delegate = LinkedHashSet<Any>()

    }

    fun log(message: String?) {

        val logTag = delegate as? LogTag ?: return

        if (LogConfig.isLoggingEnabled()) {

            Log.e(logTag.tag, message.toString())

        }

    }

    companion object {

        @JvmField
        val instance = DebugLogger(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

}
