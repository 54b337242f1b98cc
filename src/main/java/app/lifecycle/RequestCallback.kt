/*
 * An OkHttp callback that logs each outcome with the prefix. Success calls onResult(true). A
 * failure hands the request to a retry coroutine on the default scope, which shares retryState and
 * onResult. This includes a non-2xx response, which is turned into an IOException carrying the
 * status code.
 */
package app.lifecycle

import app.crypto.strings.DebugLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.getDefaultScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RequestCallback(
    val prefix: String,
    val onResult: (Boolean) -> Unit,
    val retryState: RetryState,
    val request: Request
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val logPathPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val failLogMessage = "$prefix${logPathPrefix}${e.message ?: ""}"
        val logger = DebugLogger.instance
        logger.log(failLogMessage)
        val defaultScope = getDefaultScope()
        val retryCoroutine = RetryNetworkRequestCoroutine(
            retryState = retryState,
            onResult = onResult,
            request = request,
            prefix = prefix
        )
        // The retry runs off the OkHttp callback thread, and onResult is not called here on
        // failure.
        defaultScope.launch { retryCoroutine() }
    }

    override fun onResponse(call: Call, response: Response) {
        // An error status is a failed send: it is retried as one
        if (!response.isSuccessful) {
            // The body is never read on this path, so closing the response releases its
            // connection.
            response.close()
            return onFailure(call, IOException(response.code.toString()))
        }
        val logPathPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val body = response.body
        // string() reads and closes the body; a null body is logged as "null".
        val successLogMessage = "$prefix$logPathPrefix${body?.string()}"
        val logger = DebugLogger.instance
        logger.log(successLogMessage)
        onResult.invoke(true)
    }
}
