/*
 * Links the SDK's full-screen events to the app's show and click counters and to the dismissal
 * callback that FullAdvertise.fetchAd passes in.
 */
package app.ads

import android.app.Activity
import app.crypto.strings.StringDecoder
import app.crypto.strings.DebugLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val owner: FullAdvertise,
    private val activity: Activity,
    private val onDismissed: (Boolean) -> Unit,
) : FullScreenContentCallback() {

    /**
     * Counts a show only when the SDK reports the ad on screen.
     */
    override fun onAdShowedFullScreenContent() {
        DebugLogger.instance.log(owner.adUnit.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdLimitStore.incrementShowCount()
    }

    override fun onAdClicked() {
        AdLimitStore.incrementClickCount()
    }

    override fun onAdDismissedFullScreenContent() {
        // Dismissal reports false only after the activity is resumed again.
        FullAdvertise.waitForDismiss(activity, onDismissed, false)
    }

    /**
     * Unlike dismissal, a failure reports false at once, without waiting for a resume.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val message = adError.message
        onDismissed(false)
        DebugLogger.instance.log(owner.adUnit.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (message ?: ""))
    }
}
