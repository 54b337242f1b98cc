/*
 * Lists the files directly inside a directory and turns each into a TrackItem holding its name,
 * path, duration, size and modification time.
 */
package app.lifecycle

import android.content.Context
import app.crypto.strings.readDurationMillis
import app.recorder.ActivityContextOwner
import com.pelvoza.audio.entity.TrackItem
import java.io.File

class FileScanner(
    owner: ActivityContextOwner<*>
) {
    val context: Context = owner

    companion object {
        @JvmStatic
        fun scanTracks(
            dir: File
        ): ArrayList<TrackItem> {
            // If listFiles returns null, for example for a missing directory, the empty list is
            // returned.
            val result = ArrayList<TrackItem>()
            (dir.listFiles() ?: return result).forEach { file ->
                try {
                    val path = file.path
                    val title = file.name
                    // If reading the duration or any later step throws, that file is skipped, so
                    // the list can hold fewer items than the directory.
                    val duration = readDurationMillis(path)
                    val size = file.length()
                    val modifiedAt = file.lastModified()
                    result.add(TrackItem(title, path, duration, size, modifiedAt))
                } catch (e: Throwable) {
                    // unreadable files are skipped
                }
            }
            return result
        }
    }
}
