package app.ads

import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.ParcelableType
import android.text.format.DateUtils
import android.util.Base64
import app.crypto.strings.KvStore
import core.Logger
import org.json.JSONObject
import strings.StringDecoder

object AdLimitStore {
    var firstDailyLimit = 0
    var secondDailyLimit = 0
    val firstStore = EntryStore(AdEventData.FIRST)
    val secondStore = EntryStore(AdEventData.SECOND)
    val thirdStore = EntryStore(AdEventData.THIRD)
    val fourthStore = EntryStore(AdEventData.FOURTH)
    val fifthStore = EntryStore(AdEventData.FIFTH)
    val sixthStore = EntryStore(AdEventData.SIXTH)

    fun incrementFirstCounter() {
        var currentData = KvStore.firstCounter
        if (DateUtils.isToday(currentData.date)) {
            currentData.count++
        } else {
            currentData = ParcelableType(3)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        KvStore.firstCounter = currentData
    }

    fun incrementSecondCounter() {
        var currentData = KvStore.secondCounter
        if (DateUtils.isToday(currentData.date)) {
            currentData.count++
        } else {
            currentData = ParcelableType(3)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        KvStore.secondCounter = currentData
    }

    fun parseList(json: JSONObject, type: AdEventData): ArrayList<AdEventMeta> {
        try {
            val array = json.optJSONArray(type.keySuffix) ?: return ArrayList()
            val result = ArrayList<AdEventMeta>()
            for (i in 0 until array.length()) {
                val entry = array.getJSONObject(i)
                result.add(parseEntry(entry))
            }
            return ArrayList(result)
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    fun parseEntry(json: JSONObject): AdEventMeta {
        val adUnitId = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val adSourceId = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val adFormat = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val priority = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return AdEventMeta(
            adUnitId = adUnitId,
            adSourceId = adSourceId,
            adFormat = adFormat,
            priority = priority
        )
    }

    fun loadConfig(encoded: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        try {
            val raw = String(Base64.decode(encoded, Base64.NO_WRAP))
            val json = JSONObject(raw)
            firstDailyLimit = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            secondDailyLimit = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            firstStore.update(parseList(json, AdEventData.FIRST))
            secondStore.update(parseList(json, AdEventData.SECOND))
            thirdStore.update(parseList(json, AdEventData.THIRD))
            fourthStore.update(parseList(json, AdEventData.FOURTH))
            fifthStore.update(parseList(json, AdEventData.FIFTH))
            sixthStore.update(parseList(json, AdEventData.SIXTH))
        } catch (e: Throwable) {
            Logger.log(e.message)
        }
    }

    fun canShowAd(): Boolean {
        val firstLimitReached = if (firstDailyLimit == 0) {
            true
        } else {
            val result = KvStore.firstCounter
            DateUtils.isToday(result.date) && result.count >= firstDailyLimit
        }
        if (firstLimitReached) {
            return true
        }

        val secondLimitReached = if (secondDailyLimit == 0) {
            true
        } else {
            val result = KvStore.secondCounter
            DateUtils.isToday(result.date) && result.count >= secondDailyLimit
        }

        return secondLimitReached
    }

}
