package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.GuideActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * GuideActivity callback.
 * Responsibility: launch the ad display on the main dispatcher; the boolean argument is ignored.
 */
class GuideAdShowAction(
    private val activity: GuideActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(unused: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showNativeAd(activity)
        }
    }
}
