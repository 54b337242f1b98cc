package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that can be used for [Activity.startActivityForResult].
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert result obtained from [Activity.onActivityResult] to [O].
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Optionally, provide a synchronous result instead of launching an activity.
     *
     * @return null to indicate that the call cannot be accomplished synchronously.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): ResultOutput<O>? = null

    /**
     * Holder for a synchronous result.
     */
    class ResultOutput<T>
    constructor(val value: T)

}
