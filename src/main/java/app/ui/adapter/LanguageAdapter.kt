/*
 * Shows a list of languages as radio rows, where each row's label is the item's tag and its radio
 * button is checked when the item is active. onCreateViewHolder inflates item_lang, finds the two
 * required children and wraps them in a RadioRowBinding held by a LanguageHolder. onBindViewHolder
 * then fills that binding from the item at the given position and attaches a new click listener
 * that carries the adapter and the item.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.magic.sound.box.R

import app.activity.callbacks.LanguageSelectCallback
import app.ui.binding.RadioRowBinding
import app.parcel.LanguageItem
import app.crypto.strings.StringDecoder
import app.util.ViewFinder

class LanguageAdapter(
    val context: Context,
    languages: ArrayList<LanguageItem>,
    onLanguageSelected: LanguageSelectCallback,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    val languages: List<LanguageItem> = languages
    /**
     * The callback is stored as a plain function of the chosen item, so LanguageSelectCallback
     * must be a (LanguageItem) -> Unit type for this assignment to compile.
     */
    val onLanguageSelected: (LanguageItem) -> Unit = onLanguageSelected

    public override fun getItemCount(): Int = languages.size

    public override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = languages[position]
        with(holder.binding) {
            labelText.text = item.tag
            radioButton.isChecked = item.active
        }

        // A new listener is set on every bind. This replaces the one a recycled holder kept from
        // its previous item, so a click refers to the item bound now.
        holder.itemView.setOnClickListener(LanguageClickListener(this, item))
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_lang, parent, false)
        // Remember which required child is being looked up, for the error message
        var missingId = R.id.itemName
        // The lookups are nested, so the first absent child skips straight to the throw. missingId
        // still names that child when the throw runs.
        val itemName = ViewFinder.findChildViewById(R.id.itemName, view) as AppCompatTextView?
        if (itemName != null) {
            missingId = R.id.itemRadio
            val itemRadio = ViewFinder.findChildViewById(R.id.itemRadio, view) as MaterialRadioButton?
            if (itemRadio != null) {
                val binding = RadioRowBinding(view as ConstraintLayout, itemName, itemRadio)
                return LanguageHolder(binding)
            }
        }
        // For example, if itemName exists but itemRadio does not, missingId is R.id.itemRadio and
        // its full resource name ends the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    class LanguageHolder(
        val binding: RadioRowBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
