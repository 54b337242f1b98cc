package app.ui.adapter

import android.view.View
import com.pelvoza.audio.entity.TrackItem

// A tap on a TrackAdapter row hands its track to the adapter's onItemClick.
class TrackClickListener(private val adapter: TrackAdapter, private val track: TrackItem) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passes the track captured when this row's listener was made.
        adapter.onItemClick(track)
    }
}
