/*
 * Reads a media file's duration in milliseconds with MediaMetadataRetriever, returning 0 when the
 * file can't be read or has no usable duration; the retriever is released in every case.
 */
package app.crypto.strings

import android.media.MediaMetadataRetriever

val emptyArgsAHolder = lazy { listOf(*emptyArray<Any>()) }
val emptyArgsBHolder = lazy { listOf(*emptyArray<Any>()) }
val emptyArgsCHolder = lazy { listOf(*emptyArray<Any>()) }

fun readDurationMillis(path: String): Long {

    val retriever = MediaMetadataRetriever()

    return try {

        retriever.setDataSource(path)

        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

        // A missing or non-numeric value such as "abc" yields 0.
        val durationMs = durationStr?.toLongOrNull() ?: 0L

        durationMs

    } catch (_: Exception) {

        0L

    } finally {

        retriever.release()

    }

}
