/*
 * Passes on a rewarded-ad load result: the ad as an untyped object, or, on failure, only the error
 * message.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val onLoaded: (Any) -> Unit,
    private val onFailed: (String) -> Unit,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        onFailed(adError.message)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        onLoaded(ad)
    }
}
