package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.DQ0D_2

class StartActivityForResult : ActivityResultContract<Intent, DQ0D_2>() {

    override fun createIntent(context: ComponentActivity, input: Intent) = input

    override fun parseResult(intent: Intent?, resultCode: Int): DQ0D_2 {
        return DQ0D_2(intent, resultCode)
    }
}
