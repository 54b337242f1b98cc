/*
 * Records objects whose code threw and, when enabled, passes the throwable to the Facebook SDK's
 * crash instrumentation. The set holds its keys weakly, so a target drops out once it is garbage
 * collected.
 */
package app.crash.report

import crashshield.CrashHandler
import crashshield.CrashRegistry
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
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
        // While disabled, nothing is recorded, so isReported returns false for any new target.
        if (!enabled) return
        reported.add(target)
        val handlers: HashSet<CrashHandler> = CrashRegistry.handlers
        // Analysis and saving run only when the SDK's automatic event logging is on.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }
}
