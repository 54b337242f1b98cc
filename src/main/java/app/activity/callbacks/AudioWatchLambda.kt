package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import app.util.AdCallbackHandler
import app.util.FunctionBase
import com.pelvoza.audio.module.activity.AudioWatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Обработчик результата: в `lifecycleScope` фиксирует разрешение текущего
 * фрагмента (shown → `enabled=true`, прочее → `enabled=false`) и перезапускает
 * прогресс-таймер, сохраняя его задачу в `pendingCall`.
 */
class AudioWatchLambda(private val activity: AudioWatchActivity) : FunctionBase(1), AdCallbackHandler {
    override operator fun invoke(adShown: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (adShown) {
                activity.preloadedFragments[activity.currentIndex].enabled = true
            } else {
                activity.preloadedFragments[activity.currentIndex].enabled = false
            }
        }
        activity.pendingCall = activity.lifecycleScope.launch(Dispatchers.Main) {
            while (activity.timeLeft >= 1) {
                delay(1000L)
                activity.timeLeft += 1
                if (activity.timeLeft > 299) {
                    activity.runOnUiThread {
                        AudioWatchActivity.setProgress(activity, 100)
                    }
                    activity.timeLeft = 0
                    activity.currentIndex += 1
                    if (activity.currentIndex < activity.preloadedFragments.size) {
                        AudioWatchActivity.showAudioFragment(activity, activity.currentIndex)
                    } else {
                        AudioWatchActivity.finishWatching(activity, true)
                    }
                } else {
                    activity.runOnUiThread {
                        AudioWatchActivity.setProgress(
                            activity,
                            (activity.timeLeft * 100) / 300
                        )
                    }
                    if (activity.viewModel.getState().paused) {
                        activity.updateSaveButtonState()
                        break
                    }
                }
            }
        }
    }
}
