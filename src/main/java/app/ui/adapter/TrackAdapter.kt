/*
 * Lists tracks as rows showing each title, its duration formatted as a clock and its file size
 * formatted for reading. The activity owner is kept only as a Context, which is used to inflate
 * item_file. Holder creation gathers three required text views into a FileItemBinding. Binding
 * fills them from the TrackItem and attaches a listener that carries the adapter and the track.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.recorder.ActivityContextOwner
import app.ui.binding.FileItemBinding
import app.crypto.strings.StringDecoder
import app.crypto.strings.FormatUtils
import app.util.ViewFinder

import com.pelvoza.audio.entity.TrackItem
import com.magic.sound.box.R

class TrackAdapter(
    activity: ActivityContextOwner<*>,
    tracks: List<TrackItem>,
    onItemClick: (TrackItem) -> Unit,
) : RecyclerView.Adapter<TrackAdapter.TrackHolder>() {

    /**
     * This assignment compiles only because ActivityContextOwner is a Context subtype. The value
     * is what LayoutInflater uses in onCreateViewHolder.
     */
    val context: Context = activity
    val tracks: List<TrackItem> = tracks
    val onItemClick: (TrackItem) -> Unit = onItemClick

    public override fun getItemCount(): Int = tracks.size

    public override fun onBindViewHolder(holder: TrackHolder, position: Int) {
        val track = tracks[position]
        // Any exception from formatting or setting text is swallowed here. Fields set before the
        // failure show the new track, later fields keep whatever the recycled holder showed
        // before, and the listener below is still attached.
        runCatching {
            with(holder.binding) {
                fileNameText.text = track.title
                durationText.text = FormatUtils.formatClock(track.duration)
                sizeText.text = FormatUtils.formatFileSize(track.size)
            }
        }

        holder.itemView.setOnClickListener(TrackClickListener(this, track))
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false)
        // Remember which required child is being looked up, for the error message
        var missingId = R.id.duration
        // The lookup order is duration, fileName, size, and missingId always names the child whose
        // lookup failed first.
        val duration = ViewFinder.findChildViewById(R.id.duration, view) as AppCompatTextView?
        if (duration != null) {
            missingId = R.id.fileName
            val fileName = ViewFinder.findChildViewById(R.id.fileName, view) as AppCompatTextView?
            if (fileName != null) {
                missingId = R.id.size
                val size = ViewFinder.findChildViewById(R.id.size, view) as AppCompatTextView?
                if (size != null) {
                    // The root is cast to ConstraintLayout. The children are passed in lookup
                    // order, which differs from the order in which onBindViewHolder uses them.
                    val binding = FileItemBinding(view as ConstraintLayout, duration, fileName, size)
                    return TrackHolder(binding)
                }
            }
        }
        // For example, if duration and fileName are found but size is not, missingId is R.id.size
        // and its resource name ends the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    class TrackHolder(
        val binding: FileItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
