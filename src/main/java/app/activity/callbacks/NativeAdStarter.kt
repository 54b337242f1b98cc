/*
 * Starts native ad rendering for a LangActivity on the main thread within its lifecycle scope,
 * ignoring the ready flag it receives.
 */
package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.LangActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeAdStarter(private val activity: LangActivity) : Function1<Boolean, Unit> {
    override fun invoke(ready: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            NativeAdWaitJob(activity).run()
        }
    }
}
