package app.recorder

import app.crypto.strings.AppStorage
import app.lifecycle.AdConfig
import app.ads.AdLimitStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import decoder.StringDecoder

class BannerAdListener(
    val adItem: AdConfig.AdEventMeta,
    val activity: ActivityContextOwner<*>
) : AdListener() {

    override fun onAdLoaded() {
        AppStorage.Log2.delegate().log(AdConfig.AdEventData.instance.label + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adItem.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adItem.priority + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.adView?.setOnPaidEventListener(PaidAdListener(adItem, activity))
        AdConfig.EventTracker.logAnalyticsEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdConfig.AdEventData.instance.label), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        return
    }

    override fun onAdClicked() {
        AdLimitStore.incrementSecondCounter()
    }
}
