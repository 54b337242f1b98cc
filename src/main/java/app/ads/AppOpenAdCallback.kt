/*
 * Adapts the Mobile Ads app-open load callback into two lambdas, handing on the loaded ad untyped
 * or only the failure message.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdCallback(
    private val onLoaded: (Any) -> Unit,
    private val onFailed: (String) -> Unit,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        onLoaded(ad)
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        onFailed(e.message)
    }
}
