/*
 * Adds a finished LiveData flag on top of the base animation view model's state.
 */
package app.animation

import androidx.lifecycle.MutableLiveData

class ExtendedAnimationViewModel : AnimationViewModel() {
    @JvmField
    val finished = MutableLiveData<Boolean>()
}
