package settings

import app.recorder.AppApplication

object AppContextHolder {

    var initialized = false

    lateinit var provider: AppApplication

    val enabledLazy = lazy { false }

    val isEnabled: Boolean
        get() = enabledLazy.value

    var MAX_RETRIES = 20

    var timeoutMillis = 0L

    var RETRY_DELAY = 2

    var enabled = false

}
