package app.activity.callbacks

import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import com.google.gson.Gson
import app.parcel.BoolEntry
import app.parcel.ItemState
import app.util.FunctionBase
import app.util.AdCallbackHandler
import com.pelvoza.audio.module.activity.VoiceEffectActivity

/**
 * Обработчик выбора эффекта. `invoke(Boolean)`: при успехе — включает запись
 * выбранного эффекта в сохранённом списке, записывает список обратно в хранилище,
 * применяет эффект и переключает `selected`/`visible` целевому элементу адаптера,
 * снимая `visible` с остальных.
 */
class EffectSelectAction(
    private val activity: VoiceEffectActivity,
    private val position: Int,
    private val effect: ItemState
) : FunctionBase(1), AdCallbackHandler {
    override operator fun invoke(adShown: Boolean) {
        if (adShown) {
            val entries = KvStore.readStringList()
            val entry = entries.getOrNull(position) as BoolEntry?
            entry?.enabled = true
            StringDecoder.decode(ByteArray(0), byteArrayOf())
            val codec = Gson()
            val json = codec.toJson(entries)
            KvStore.lastStringSetting = json
            VoiceEffectActivity.applyEffectPreset(activity, position)
            val adapter = activity.effectAdapter
            adapter.types.forEach { it.visible = false }
            effect.selected = true
            effect.visible = true
            activity.effectAdapter.notifyDataSetChanged()
        }
    }
}
