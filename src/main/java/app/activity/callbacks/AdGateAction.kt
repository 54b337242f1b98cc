package app.activity.callbacks

import androidx.appcompat.app.AppCompatDialog
import app.crypto.strings.showToast
import app.parcel.ItemState
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import com.magic.sound.box.R
import kotlin.jvm.internal.Lambda

/**
 * AdGateAction: Logic run with the dialog before an effect is selected.
 * Responsibility: If an ad is ready, dismiss the dialog and show the ad. Otherwise start loading one and show a Toast.
 */
class AdGateAction(
    private val activity: VoiceEffectActivity,
    private val index: Int,
    private val listener: ItemState
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val dialog = p1 as AppCompatDialog
        val adHelper = app.ads.AdLimitStore.thirdStore
        
        // Check if an ad has already been loaded
        if (adHelper.readyAds.isNotEmpty()) {
            dialog.dismiss()
            
            // The ad's callback performs the actual selection action
            var effectSelectedAction = EffectSelectAction(activity, index, listener)
            
            adHelper.showCachedAd(activity, adHelper.config.adUnitId, effectSelectedAction)
        } else {
            // Ad not ready, load it first and show a hint
            adHelper.cacheAd()
            R.string.ad_is_loading.showToast()
        }
    }
}
