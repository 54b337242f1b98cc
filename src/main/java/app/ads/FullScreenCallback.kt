package app.ads

import android.app.Activity
import app.crypto.strings.StringDecoder
import app.crypto.strings.Log2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val owner: FullAdvertise,
    private val activity: Activity,
    private val onDismissed: (Boolean) -> Unit,
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        Log2.log(owner.adUnit.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdTracker.instance.logShow()
    }

    override fun onAdClicked() {
        AdTracker.instance.logClick()
    }

    override fun onAdDismissedFullScreenContent() {
        FullAdvertise.waitForDismiss(activity, onDismissed, false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val message = adError.message
        onDismissed(false)
        Log2.log(owner.adUnit.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (message ?: ""))
    }
}
