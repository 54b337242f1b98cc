/*
 * Gathers the track list inside a suspending call, then switches to the main dispatcher to stop
 * the refresh spinner and attach a list adapter whose item clicks open AudioWatchActivity with the
 * clicked track's path.
 */
package app.activity.callbacks

import android.content.Intent
import app.crypto.strings.StringDecoder
import app.crypto.strings.DebugLogger
import app.crypto.strings.creationsDirectory
import app.lifecycle.FileScanner
import app.lifecycle.TrackComparator
import app.ui.adapter.TrackAdapter
import com.pelvoza.audio.entity.TrackItem
import com.pelvoza.audio.module.activity.AudioWatchActivity
import com.pelvoza.audio.module.activity.CreationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans the music directory for tracks, sorts and logs them, then shows
 * them in the activity's list on the main thread.
 */
class CreationDataLoader(private val activity: CreationActivity) {
    suspend fun invoke() {
        val tracks = ArrayList<TrackItem>()
        tracks.addAll(FileScanner.scanTracks(creationsDirectory()))
        // Sorting is skipped for zero or one track, where the order cannot change.
        if (tracks.size > 1) {
            tracks.sortWith(TrackComparator())
        }
        DebugLogger.instance.log(tracks.toString())
        // View work must run on Dispatchers.Main; the scan, sort and log above run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            // The refresh indicator is cleared even when no tracks were found.
            activity.binding.swipeRefresh.isRefreshing = false
            val adapter = TrackAdapter(activity, tracks) { track ->
                val intent = Intent(activity, AudioWatchActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), track.path)
                activity.startActivity(intent)
            }
            activity.binding.recyclerView.setItemAnimator(null)
            activity.binding.recyclerView.adapter = adapter
        }
    }
}
