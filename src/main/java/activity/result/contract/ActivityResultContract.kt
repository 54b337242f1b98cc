package activity.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract<I, O> : androidx.activity.result.contract.ActivityResultContract<I, O>() {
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

    // androidx's entry points, as registerForActivityResult calls them
    final override fun createIntent(context: Context, input: I) = createIntent(context as ComponentActivity, input)

    final override fun parseResult(resultCode: Int, intent: Intent?) = parseResult(intent, resultCode)

    final override fun getSynchronousResult(context: Context, input: I) =
        getSynchronousResult(context as ComponentActivity, input)?.let { SynchronousResult(it.value) }

    /**
     * Holder for a synchronous result.
     */
    class ResultOutput<T>
    constructor(val value: T)

}
