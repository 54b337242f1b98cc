/*
 * Shows an already-loaded interstitial, app-open or rewarded ad over the owner activity and
 * reports the outcome through one Boolean callback. fetchAd gives each ad a FullScreenCallback
 * that holds that same callback, so dismissal and failure both end there. A loaded object of any
 * other type is not shown and goes straight to waitForDismiss. waitForDismiss holds the callback
 * back until the activity is resumed.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.crypto.strings.StringDecoder
import app.recorder.ActivityContextOwner
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullAdvertise(
    val adUnit: AdEventData,
    loadedAd: Any,
    meta: AdEventMeta,
) : AdLoaderBase(loadedAd, meta) {

    override fun fetchAd(
        owner: ActivityContextOwner<*>,
        container: ViewGroup?,
        onDismiss: (Boolean) -> Unit,
    ) {
        val event = meta

        // When the event name differs from the decoded string, nothing is shown and the caller
        // gets false at once.
        if (event.name != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            onDismiss(false)
            return
        }

        val listener = FullScreenCallback(this, owner, onDismiss)

        when (val ad = loadedAd) {
            is InterstitialAd -> {
                ad.fullScreenContentCallback = listener
                ad.show(owner)
            }

            is AppOpenAd -> {
                ad.fullScreenContentCallback = listener
                ad.show(owner)
            }

            is RewardedAd -> {
                ad.fullScreenContentCallback = listener
                // Earning the reward reports true here, separately from the false that the
                // listener sends on dismissal.
                ad.show(owner) {
                    onDismiss(true)
                }
            }

            else -> waitForDismiss(owner, onDismiss, false)
        }
    }

    companion object {
        @JvmStatic
        fun waitForDismiss(
            context: Activity,
            onDismiss: (Boolean) -> Unit,
            result: Boolean,
        ) {
            (context as? ActivityContextOwner<*>)?.let { owner ->
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    // Poll until the activity is back in the foreground
                    while (!owner.isResumed) {
                        // Checks every 300 ms. The loop runs in the owner's lifecycleScope, so if
                        // that scope is cancelled first, the callback is never made.
                        delay(300)
                    }
                    onDismiss(result)
                }
            } ?: onDismiss(result)
        }
    }

    override fun destroy() {}

}
