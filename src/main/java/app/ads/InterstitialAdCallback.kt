/*
 * Adapts the Mobile Ads interstitial load callback into two lambdas: a loaded ad goes on as Any, a
 * failure as its message string.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(
    private val onLoaded: (Any) -> Unit,
    private val onFailed: (String) -> Unit,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        onLoaded(ad)
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        onFailed(e.message)
    }
}
