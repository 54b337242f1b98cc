/*
 * Persists app settings in the default MMKV store through delegated properties. Each factory
 * builds a Setting from a getter lambda that reads a key and falls back to a default, and a setter
 * lambda that encodes a key/value pair. readStringList parses the JSON kept in lastStringSetting
 * back into BoolEntry objects.
 */
package app.crypto.strings

import android.os.Parcelable
import app.lifecycle.ParcelableType
import app.parcel.BoolEntry
import app.crypto.strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object KvStore {

// 默认列表：0..18 每项均为 false，序列化为 JSON
val defaultTabFlags by lazy {
    // The range 0..18 is inclusive, so the JSON holds 19 entries, one per index, each set to
    // false.
    Gson().toJson((0..18).toMutableList().map { BoolEntry(it, false) })
}

var isFlagEnabled: Boolean by boolPreference(true)
var firstCounter: ParcelableType by parcelablePreference(ParcelableType(1))
var secondCounter: ParcelableType by parcelablePreference(ParcelableType(1))
var pendingRevenue: Double by createDoublePreference()
var stringSetting: String by stringPreference("")
var stringSettingAlt: String by stringPreference("")
var flagDefaultFalse: Boolean by boolPreference(false)
var flagDefaultTrue: Boolean by boolPreference(true)
/**
 * With nothing stored, this yields the defaultTabFlags JSON, so readStringList then returns those
 * 19 entries.
 */
var lastStringSetting: String by stringPreference(defaultTabFlags)
var decodedStringSetting: String by stringPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
var otherFlagSetting: Boolean by boolPreference(true)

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
    // Blank input returns an empty list, and the catch below does the same for malformed JSON, so
    // callers never see a parse exception.
    if (raw.isBlank()) return mutableListOf<Any>()
    return try {
        val typeToken = object : TypeToken<MutableList<BoolEntry>>() {}.type
        val list: MutableList<Any> = Gson().fromJson(raw, typeToken)
        list.toMutableList()
    } catch (e: Exception) {
        mutableListOf<Any>()
    }
}

/**
 * The getter returns 0.0 when the key is absent.
 */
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

/**
 * Reified T lets T::class.java reach decodeParcelable; a null result falls back to defaultValue.
 */
private inline fun <reified T : Parcelable> parcelablePreference(defaultValue: T): Setting<T> {
    return Setting<T>(
        get = { key -> store.decodeParcelable(key, T::class.java) ?: defaultValue },
        set = { store.encode(it.first, it.second) }
    )
}
}
