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

    // First run: the guide follows the language screen
    @JvmField
    var showGuide = true

    @JvmField
    var returningFromSettings = false

    var isPermissionPageShowing = false

    @JvmField
    var lastAdShownTime = 0L

    // Seconds between two interstitials
    @JvmField
    var adIntervalSeconds = 0

    // Attribution switch of isExcludedDevice(): 0 ads, 1 no ads, else by the install referrer
    var mode = -1

    // Nothing switches to the alternate ad config
    fun usesAlternateConfig() = false

}
