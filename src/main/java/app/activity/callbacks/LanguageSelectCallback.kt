package app.activity.callbacks

import app.parcel.LanguageItem
import com.pelvoza.audio.module.activity.LangActivity

/** Stores the locale of the chosen language item on the activity. */
class LanguageSelectCallback(private val activity: LangActivity) : (LanguageItem) -> Unit {
    override fun invoke(item: LanguageItem) {
        activity.selectedLocale = item.locale
    }
}
