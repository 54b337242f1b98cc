/*
 * Shows a list of integer levels as vertical bars in a RecyclerView, one item per level.
 * onCreateViewHolder inflates the bar layout and wraps its track view in a FrameBinding.
 * onBindViewHolder sets that view's height from the level at the position, scaled against a
 * maximum of 80 dp converted to pixels.
 */
package app.lifecycle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.crypto.strings.dpToPx
import app.crypto.strings.StringDecoder
import app.util.ViewFinder
import app.ui.binding.FrameBinding
import com.pelvoza.audio.module.activity.RecordActivity
import com.magic.sound.box.R

class WaveformAdapter : RecyclerView.Adapter<WaveformAdapter.ItemHolder> {
    private val context: Context
    private val heights: List<Int>
    private val maxHeight: Int

    constructor(activity: RecordActivity, list: ArrayList<Int>) : super() {
        this.heights = list
        this.context = activity
        this.maxHeight = dpToPx(activity, 80).toInt()
    }

    override fun getItemCount(): Int {
        return this.heights.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val level = this.heights[position]
        val bar:View = holder.binding.track
        val layoutParams = bar.layoutParams
        // Bar height grows with the value and is capped at 25000
        layoutParams.height = (if (level >= 25000) this.maxHeight else level * this.maxHeight / 25000)
        holder.binding.track.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_db, parent, false)

        var  track = ViewFinder.findChildViewById(R.id.track, inflate)
        // A missing track view fails at once with a NullPointerException whose message ends with
        // the resource name of R.id.track.
        if (track == null) {
            val resourceName = inflate.resources.getResourceName(R.id.track)
            throw NullPointerException(StringDecoder.str(byteArrayOf(), byteArrayOf()).plus(resourceName))
        }
        // The cast requires the root of item_db to be a FrameLayout, or a ClassCastException is
        // thrown here.
        return WaveformAdapter.ItemHolder(
            FrameBinding(
                track, inflate as FrameLayout
            )
        )
    }

    class ItemHolder(val binding: FrameBinding) :
        RecyclerView.ViewHolder(binding.root)
}
