/*
 * Shows sound types as rows with a name, an image, a check mark and an ad tag, each taken from an
 * ItemState entry. Holders are made by inflating item_sound_type and collecting its four required
 * children, in a fixed order, into a SoundTypeItemBinding. Binding maps the entry's fields onto
 * those views and attaches a click listener that carries the adapter, the row position and the
 * entry. The stored callback takes a position together with an entry.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.magic.sound.box.R

import app.activity.callbacks.UnlockDialogAction
import app.ui.binding.SoundTypeItemBinding
import app.parcel.ItemState
import app.crypto.strings.StringDecoder
import app.util.ViewFinder

class SoundTypeAdapter(
    val context: Context,
    types: ArrayList<ItemState>,
    onTypeSelected: UnlockDialogAction,
) : RecyclerView.Adapter<SoundTypeAdapter.SoundTypeHolder>() {

    val types: List<ItemState> = types
    /**
     * UnlockDialogAction must be a (Int, ItemState) -> Unit type for this assignment to compile.
     */
    val onTypeSelected: (Int, ItemState) -> Unit = onTypeSelected

    public override fun getItemCount(): Int = types.size

    public override fun onBindViewHolder(holder: SoundTypeHolder, position: Int) {
        val item = types[position]
        with(holder.binding) {
            typeName.text = item.name
            // The entry's index is passed directly as a drawable resource id, so it must hold a
            // valid resource id rather than a list position.
            typeImg.setImageResource(item.index)
            // When visible is false, the check mark is set to GONE and takes no layout space;
            // otherwise it is shown.
            typeCheck.isGone = item.visible.not()
            // The ad tag works the inverse way: selected = true hides it as GONE, and selected =
            // false shows it.
            adTag.isVisible = item.selected.not()
        }

        // The position is captured at bind time. If rows move without being rebound, the listener
        // still carries the old position.
        holder.itemView.setOnClickListener(SoundTypeClickListener(this, position, item))
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundTypeHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sound_type, parent, false)
        // Remember which required child is being looked up, for the error message
        var missingId = R.id.adTag
        // The lookup order is adTag, typeCheck, typeImg, typeName. missingId is updated before
        // each lookup, so if typeImg is absent the message ends with typeImg's resource name.
        val adTag = ViewFinder.findChildViewById(R.id.adTag, view) as AppCompatImageView?
        if (adTag != null) {
            missingId = R.id.typeCheck
            val typeCheck = ViewFinder.findChildViewById(R.id.typeCheck, view) as AppCompatImageView?
            if (typeCheck != null) {
                missingId = R.id.typeImg
                val typeImg = ViewFinder.findChildViewById(R.id.typeImg, view) as AppCompatImageView?
                if (typeImg != null) {
                    missingId = R.id.typeName
                    val typeName = ViewFinder.findChildViewById(R.id.typeName, view) as AppCompatTextView?
                    if (typeName != null) {
                        // The root must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException. The child arguments follow the same order as the
                        // lookups.
                        val binding = SoundTypeItemBinding(view as ConstraintLayout, adTag, typeCheck, typeImg, typeName)
                        return SoundTypeHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    class SoundTypeHolder(
        val binding: SoundTypeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
