/*
 * Listens to one banner AdView. Clicks are counted in AdLimitStore, a load hands the view itself
 * to onSuccess, and a failure passes only the error message.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class BannerAdListener(
    private val onSuccess: (Any) -> Unit,
    private val adView: AdView,
    private val onFailure: (String?) -> Unit

) : AdListener() {

    override fun onAdClicked() {
        AdLimitStore.incrementClickCount()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailure(error.message)
    }


    override fun onAdLoaded() {
        onSuccess(adView)
    }
}
