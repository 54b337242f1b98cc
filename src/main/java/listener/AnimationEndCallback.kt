package listener

import com.pelvoza.audio.module.InitActivity

// The splash progress reached its end.
class AnimationEndCallback(private val activity: InitActivity) : () -> Unit {
    override fun invoke() {
        // Only sets the flag; whatever follows the splash reacts to finished.
        activity.viewModel.finished.value = true
    }
}
