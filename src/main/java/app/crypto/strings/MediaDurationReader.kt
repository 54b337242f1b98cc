package app.crypto.strings

import android.media.MediaMetadataRetriever

val emptyArgsAHolder = lazy { D0QD.O00OoD_2.o0oQ(emptyArray()) }
val emptyArgsBHolder = lazy { D0QD.O00OoD_2.o0oQ(emptyArray()) }
val emptyArgsCHolder = lazy { D0QD.O00OoD_2.o0oQ(emptyArray()) }

fun readDurationMillis(path: String): Long {

    return try {

        val retriever = MediaMetadataRetriever()

        retriever.setDataSource(path)

        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

        val durationMs = durationStr?.toLongOrNull() ?: 0L

        retriever.release()

        durationMs

    } catch (_: Exception) {

        0L

    }

}
