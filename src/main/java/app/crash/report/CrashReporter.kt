package app.crash.report

import crashshield.CrashHandler
import crashshield.CrashRegistry
import crashshield.CrashSwitch
import errors.CrashLogger
import reporting.CrashShieldReporter
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap

object CrashReporter {
    val reported: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled: Boolean = false

    fun isReported(target: Any): Boolean {
        return reported.contains(target)
    }

    fun report(target: Any, throwable: Throwable) {
        if (!enabled) return
        reported.add(target)
        val handlers: HashSet<CrashHandler> = CrashRegistry.handlers
        if (CrashSwitch.isEnabled()) {
            CrashLogger.log(throwable)
            CrashShieldReporter(throwable, CrashShieldReporter.CrashShieldMode.CrashShield).report()
        }
    }
}
