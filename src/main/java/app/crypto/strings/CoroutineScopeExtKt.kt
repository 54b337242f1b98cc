/*
 * Shared coroutine scopes use a SupervisorJob, so one failed child does not cancel the others, and
 * send uncaught exceptions to DebugLogger.instance; launchNext runs a suspending block and passes
 * its result to a callback.
 */
package app.crypto.strings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// What a scope's coroutines throw is logged
private val exceptionLogger = CoroutineExceptionHandler { _, e -> DebugLogger.instance.log(e.message) }

val mainScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionLogger) }
val ioScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionLogger) }
private val defaultScope = lazy { CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionLogger) }

/**
 * The callback runs in the same coroutine after block returns; if block throws, the callback is
 * skipped and the scope's handler gets the exception.
 */
fun <T> CoroutineScope.launchNext(block: suspend () -> T, callback: (T) -> Unit) {

    launch {

        val result = block()

        callback(result)

    }

}

fun getDefaultScope(): CoroutineScope = defaultScope.value
