/*
 * Forwards ad load failures as just their error message, and counts each ad click in AdLimitStore.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class AdFailureListener(
    private val onFailure: (String?) -> Unit

) : AdListener() {
    override fun onAdClicked() {
        AdLimitStore.incrementClickCount()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailure(error.message)
    }
}
