package app.logging

// Whether DebugLogger writes to the log.
object LogConfig {

    /**
     * Always true, so DebugLogger output is never switched off here.
     */
    fun isLoggingEnabled() = true
}
