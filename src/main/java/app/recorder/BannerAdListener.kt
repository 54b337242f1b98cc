/*
 * Banner ad callbacks: on load it logs the ad unit, the request's url and priority, attaches a
 * PaidAdListener to the owning activity's adView and reports an analytics event; clicks increment
 * the AdLimitStore click count.
 */
package app.recorder

import app.crypto.strings.DebugLogger
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.EventTracker
import app.ads.AdLimitStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.crypto.strings.StringDecoder

class BannerAdListener(
    val adItem: AdEventMeta,
    val activity: ActivityContextOwner<*>
) : AdListener() {

    override fun onAdLoaded() {
        DebugLogger.instance.log(AdEventData.FOURTH.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adItem.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adItem.priority + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // loadBanner assigns adView before loading starts, so here it refers to the banner that
        // just loaded.
        activity.adView?.setOnPaidEventListener(PaidAdListener(adItem, activity))
        EventTracker.logAnalyticsEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FOURTH.adUnitId), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Load failures are ignored and no retry is made.
        return
    }

    override fun onAdClicked() {
        AdLimitStore.incrementClickCount()
    }
}
