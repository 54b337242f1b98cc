package app.ui.adapter

import android.view.View
import app.parcel.ItemState

// A tap on an effect hands its slot and state to the adapter's onTypeSelected
class SoundTypeClickListener(private val adapter: SoundTypeAdapter, private val position: Int, private val item: ItemState) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position is the one captured when the listener was made, not read at tap time.
        adapter.onTypeSelected(position, item)
    }
}
