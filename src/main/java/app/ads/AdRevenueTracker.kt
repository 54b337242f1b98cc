/*
 * Reports the revenue from each paid ad event to three places: an analytics event plus a purchase,
 * a JSON record sent through AdEventSuspend on a background coroutine, and Adjust. Each
 * destination has its own try block, so a failure in one does not stop the others. Small amounts
 * are also added to a running total in KvStore, and a separate event is logged only once that
 * total reaches the threshold. The helper methods turn the precision type and the mediation
 * adapter class name into labels for the JSON record.
 */
package app.ads

import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.EventTracker
import app.lifecycle.AdEventSuspend
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import app.crypto.strings.KvStore
import app.crypto.strings.getDefaultScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.crypto.strings.StringDecoder

object AdRevenueTracker {
    @JvmStatic
    fun onPaidEvent(store: AdEventData, value: AdValue, entry: AdEventMeta, responseInfo: ResponseInfo?) {
        try {
            // AdValue reports micros, so for example 2,500 micros becomes 0.0025.
            val valueUsd = value.valueMicros / 1_000_000.0
            val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val eventParams = hashMapOf(
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), valueUsd),
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            EventTracker.logAnalyticsEvent(eventParams, eventName)
            EventTracker.logPurchase(valueUsd)

            // This runs only if both analytics calls above returned without throwing.
            addPendingRevenue(valueUsd)
        } catch (e: Throwable) {
            // Ignore analytics errors
        }
        try {
            // The record combines the store's adUnitId, the entry's name, url and category, the
            // raw micros, the currency code, and labels from precisionName and
            // normalizeNetworkName.
            val json = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), store.adUnitId)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry.name)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), precisionName(value.precisionType))
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry.url)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry.category)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value.valueMicros)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value.currencyCode)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), normalizeNetworkName(responseInfo?.mediationAdapterClassName))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The try only covers building the JSON and launching the coroutine; the
            // AdEventSuspend call itself runs later, on the scope returned by getDefaultScope.
            getDefaultScope().launch { AdEventSuspend(json)() }
        } catch (e: Throwable) {
            // Ignore remote errors
        }
        try {
            val adjustEvent = AdjustAdRevenue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adjustEvent.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
            // The source name is null when responseInfo or its loaded adapter info is null, and it
            // is passed on as null.
            adjustEvent.setAdRevenueNetwork(responseInfo?.loadedAdapterResponseInfo?.adSourceName)
            Adjust.trackAdRevenue(adjustEvent)
        } catch (e: Throwable) {
            // Ignore analytics errors
        }
    }

    /**
     * A null or blank name gets its own fallback label. Otherwise the substring checks run in
     * order and ignore case, so the first one that matches decides the label, and a name that
     * matches none gets the else label.
     */
    fun normalizeNetworkName(network: String?): String {
        if (network.isNullOrBlank()) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return when {
            network.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            network.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            network.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Maps the AdValue.PrecisionType integer constants to labels, and any other integer falls
     * through to the else label.
     */
    fun precisionName(type: Int): String {
        return when (type) {
            AdValue.PrecisionType.PRECISE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdValue.PrecisionType.ESTIMATED -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun addPendingRevenue(valueUsd: Double) {
        try {
            // With 0.004 already pending, adding 0.0025 gives 0.0065, which is stored. A following
            // 0.005 brings the total to 0.0115, which resets storage to 0.0 and logs 0.0115.
            val currentTotal = KvStore.pendingRevenue + valueUsd

            // Report the accumulated revenue once it reaches 0.01, otherwise keep accumulating
            if (currentTotal >= 0.01) {
                KvStore.pendingRevenue = 0.0
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val eventParams = hashMapOf(
                    Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentTotal),
                    Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                EventTracker.logAnalyticsEvent(eventParams, eventName)
            } else {
                KvStore.pendingRevenue = currentTotal
            }
        } catch (e: Throwable) {
            // Ignore storage and analytics errors
        }
    }
}
