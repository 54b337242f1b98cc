package app.ui.adapter

import android.view.View
import app.parcel.LanguageItem

// A tapped language row: it alone is checked, and the screen is told which language it is
class LanguageClickListener(private val adapter: LanguageAdapter, private val item: LanguageItem) : View.OnClickListener {
    override fun onClick(view: View) {
        // Compares by identity, so only this exact item is checked, even if another item equals
        // it.
        adapter.languages.forEach { it.active = it === item }
        adapter.notifyDataSetChanged()
        adapter.onLanguageSelected(item)
    }
}
