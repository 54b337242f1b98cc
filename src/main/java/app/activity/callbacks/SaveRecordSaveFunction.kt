package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.SaveRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveRecordSaveFunction(private val activity: SaveRecordActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            saveRecordAsync(result, activity)
        }
        
        // Job được giữ lại trong activity
        activity.stateJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            saveRecordState(activity)
        }
    }
}
