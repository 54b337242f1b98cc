/*
 * Builds the track list for SelectFileActivity from the device media store and two scanned
 * directories, then shows it in a RecyclerView whose taps open VoiceEffectActivity.
 * SelectFileLoader's invoke only forwards to the private loadData extension. The query, scanning
 * and sorting run on whatever dispatcher the caller uses, and only the view updates switch to
 * Main.
 */
package app.activity.callbacks

import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import app.crypto.strings.DebugLogger
import app.crypto.strings.StringDecoder.decode
import app.crypto.strings.creationsDirectory
import app.crypto.strings.musicDirectory
import app.lifecycle.FileScanner
import app.lifecycle.LastModifiedComparator
import app.ui.adapter.TrackAdapter
import com.pelvoza.audio.entity.TrackItem
import com.pelvoza.audio.module.activity.SelectFileActivity
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The loader coroutine that SelectFileActivity starts. */
class SelectFileLoader(private val activity: SelectFileActivity) {
    suspend operator fun invoke() = activity.loadData()
}

/**
 * Responsibility: Load SelectFileActivity track data and update list.
 */
private suspend fun SelectFileActivity.loadData() {
    val scanner = FileScanner(this)

    val items = ArrayList<TrackItem>()
    val cursor: Cursor? = scanner.context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null
    )
    // A null cursor or an empty result skips the row loop entirely.
    if (cursor != null && cursor.moveToFirst()) {
        do {
            // Each row has its own try, so a row with a missing column or a null value is dropped
            // while later rows are still read.
            try {
                var title = cursor.getString(cursor.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf())))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf())))
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf())))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf())))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf())))

                if (title.isBlank()) {
                    title = decode(byteArrayOf(), byteArrayOf())
                }

                // Only tracks whose duration lies within this range are listed
                if (duration in 2..1499999) {
                    // The range includes both ends, so a duration of 1499999 is kept while 1500000
                    // or 1 is dropped.
                    val item = TrackItem(title, path, duration, size, id)
                    items.add(item)
                }
            } catch (e: Throwable) {
                // Rows that cannot be read are skipped
            }
        } while (cursor.moveToNext())
    }
    cursor?.close()


    // Scanned files are appended after the media store rows, before sorting.
    items.addAll(FileScanner.scanTracks(musicDirectory()))

    items.addAll(FileScanner.scanTracks(creationsDirectory()))

    // With zero or one item the order cannot change, so sorting is skipped.
    if (items.size > 1) {
        items.sortWith(LastModifiedComparator())
    }

    DebugLogger.instance.log(items.toString())

    withContext(Dispatchers.Main) {
        binding.swipeRefresh.isRefreshing = false
        // A tap passes the track path as an extra and finishes this activity.
        val adapter = TrackAdapter(this@loadData, items) { item ->
            val intent = Intent(this@loadData, VoiceEffectActivity::class.java)
            intent.putExtra(decode(byteArrayOf(), byteArrayOf()), item.path)
            startActivity(intent)
            this@loadData.finish()
        }
        // The animator is cleared, so items appear without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }
}
