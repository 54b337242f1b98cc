package app.crypto.strings

import android.os.Parcelable
import app.lifecycle.AdConfig
import app.model.BoolEntry
import app.strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

// 默认列表：0..18 每项均为 false，序列化为 JSON
val defaultTabFlags by lazy {
    Gson().toJson((0..18).toMutableList().map { BoolEntry(it, false) })
}

var isFlagEnabled: Boolean by boolPreference(true)
var parcelableSetting: Parcelable by parcelablePreference(AdConfig.ParcelableType(1))
var parcelableCachedSetting: Parcelable by parcelablePreference(AdConfig.ParcelableType(1))
private var doubleSetting: Double by createDoublePreference()
private var stringSetting: String by stringPreference("")
private var stringSettingAlt: String by stringPreference("")
private var flagDefaultFalse: Boolean by boolPreference(false)
private var flagDefaultTrue: Boolean by boolPreference(true)
private var lastStringSetting: String by stringPreference(defaultTabFlags)
private var decodedStringSetting: String by stringPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
private var otherFlagSetting: Boolean by boolPreference(true)

// 获取MMKV实例
private val storeProvider by lazy { MMKV.defaultMMKV() }
val store: MMKV get() = storeProvider

fun stringPreference(defaultValue: String): Setting<String> {
    return Setting<String>(
        get = { key -> store.decodeString(key) ?: defaultValue },
        set = { store.encode(it.first, it.second) }
    )
}

// 读取 JSON 列表，内容为空白或解析失败时返回空列表
fun readStringList(): MutableList<Any> {
    val raw = lastStringSetting
    if (raw.isBlank()) return mutableListOf<Any>()
    return try {
        val typeToken = object : TypeToken<MutableList<Any?>>() {}.type
        val list: MutableList<Any> = Gson().fromJson(raw, typeToken)
        list.toMutableList()
    } catch (e: Exception) {
        mutableListOf<Any>()
    }
}

fun createDoublePreference(): Setting<Double> {
    return Setting<Double>(
        get = { key -> store.decodeDouble(key, 0.0) },
        set = { store.encode(it.first, it.second) }
    )
}

fun boolPreference(defaultValue: Boolean): Setting<Boolean> {
    return Setting<Boolean>(
        get = { key -> store.decodeBool(key, defaultValue) },
        set = { store.encode(it.first, it.second) }
    )
}

private inline fun <reified T : Parcelable> parcelablePreference(defaultValue: T): Setting<Parcelable> {
    return Setting<Parcelable>(
        get = { key -> store.decodeParcelable(key, T::class.java) ?: defaultValue },
        set = { store.encode(it.first, it.second) }
    )
}
