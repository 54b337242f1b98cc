/*
 * Counts how many ads were shown and clicked today, holds the daily caps for both, and keeps six
 * BaseAdHelper stores of ad entries filled from a configuration. The counters live in KvStore as
 * ParcelableType values whose timestamp marks the day they belong to, and a counter from an
 * earlier day is discarded rather than incremented. loadConfig must run before the caps mean
 * anything: it decodes a Base64 JSON object, sets both caps and refills each store from the array
 * under its AdEventData adUnitId. isDailyCapReached then compares the stored counters against
 * those caps.
 */
package app.ads

import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.ParcelableType
import android.text.format.DateUtils
import android.util.Base64
import app.crypto.strings.KvStore
import app.crypto.strings.DebugLogger
import org.json.JSONObject
import app.crypto.strings.StringDecoder

object AdLimitStore {
    /**
     * Both caps stay 0 until loadConfig reads them, and also when their keys are missing, since
     * optInt falls back to 0; isDailyCapReached treats 0 as a cap already reached.
     */
    var dailyShowLimit = 0
    var dailyClickLimit = 0
    /**
     * One store per AdEventData kind; loadConfig replaces each one's contents with the list parsed
     * under that kind's adUnitId key.
     */
    @JvmField val firstStore = BaseAdHelper(AdEventData.FIRST)
    @JvmField val secondStore = BaseAdHelper(AdEventData.SECOND)
    @JvmField val thirdStore = BaseAdHelper(AdEventData.THIRD)
    @JvmField val fourthStore = BaseAdHelper(AdEventData.FOURTH)
    @JvmField val fifthStore = BaseAdHelper(AdEventData.FIFTH)
    @JvmField val sixthStore = BaseAdHelper(AdEventData.SIXTH)

    fun incrementShowCount() {
        var currentData = KvStore.firstCounter
        // A counter stamped on an earlier day is replaced by a new ParcelableType instead of being
        // incremented, so yesterday's count never carries into today.
        if (DateUtils.isToday(currentData.timestamp)) {
            currentData.count++
        } else {
            currentData = ParcelableType()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Writing back to KvStore is what makes the replacement from the else branch take effect,
        // and it stores the incremented value as well.
        KvStore.firstCounter = currentData
    }

    fun incrementClickCount() {
        var currentData = KvStore.secondCounter
        if (DateUtils.isToday(currentData.timestamp)) {
            currentData.count++
        } else {
            currentData = ParcelableType()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        KvStore.secondCounter = currentData
    }

    fun parseList(json: JSONObject, type: AdEventData): ArrayList<AdEventMeta> {
        try {
            // optJSONArray gives null when the key is absent or is not an array, and that kind
            // then gets an empty list.
            val array = json.optJSONArray(type.adUnitId) ?: return ArrayList()
            val result = ArrayList<AdEventMeta>()
            for (i in 0 until array.length()) {
                // getJSONObject throws if any element is not an object; the catch then discards
                // the whole list and returns an empty one.
                val entry = array.getJSONObject(i)
                result.add(parseEntry(entry))
            }
            return ArrayList(result)
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    fun parseEntry(json: JSONObject): AdEventMeta {
        // Missing string keys become empty strings and a missing priority becomes 0; the unit id
        // is passed as url, the source id as name and the format as category.
        val adUnitId = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val adSourceId = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val adFormat = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val priority = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return AdEventMeta(
            url = adUnitId,
            name = adSourceId,
            category = adFormat,
            priority = priority
        )
    }

    fun loadConfig(encoded: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        try {
            // Invalid Base64 or invalid JSON throws here and goes to the catch. The caps and
            // stores then keep their previous values, which is 0 (treated as reached) before the
            // first successful load.
            val raw = String(Base64.decode(encoded, Base64.NO_WRAP))
            val json = JSONObject(raw)
            dailyShowLimit = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            dailyClickLimit = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            firstStore.update(parseList(json, AdEventData.FIRST))
            secondStore.update(parseList(json, AdEventData.SECOND))
            thirdStore.update(parseList(json, AdEventData.THIRD))
            fourthStore.update(parseList(json, AdEventData.FOURTH))
            fifthStore.update(parseList(json, AdEventData.FIFTH))
            sixthStore.update(parseList(json, AdEventData.SIXTH))
        } catch (e: Throwable) {
            DebugLogger.instance.log(e.message)
        }
    }

    // True once a daily cap is reached (a cap of 0 counts as reached): then no ad loads or shows
    @JvmStatic
    fun isDailyCapReached(): Boolean {
        // With a cap of 5, a counter stamped today with count 5 returns true, while a count of 9
        // stamped yesterday fails the isToday check and does not block.
        val showLimitReached = if (dailyShowLimit == 0) {
            true
        } else {
            val result = KvStore.firstCounter
            DateUtils.isToday(result.timestamp) && result.count >= dailyShowLimit
        }
        if (showLimitReached) {
            return true
        }

        // Only reached when the show cap is not hit; the same rule applies to clicks, and a click
        // cap of 0 blocks by itself.
        val clickLimitReached = if (dailyClickLimit == 0) {
            true
        } else {
            val result = KvStore.secondCounter
            DateUtils.isToday(result.timestamp) && result.count >= dailyClickLimit
        }

        return clickLimitReached
    }

}
