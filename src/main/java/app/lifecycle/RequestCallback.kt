package app.lifecycle

import app.crypto.strings.AppStorage
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import shared.RetryState
import java.io.IOException

class RequestCallback(
    val prefix: String,
    val onResult: (Boolean) -> Unit,
    val retryState: RetryState,
    val request: Request
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val logPathPrefix = StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val failLogMessage = "$prefix${logPathPrefix}${e.message ?: ""}"
        val logger = AppStorage.Log2.instance
        logger.log(failLogMessage)
        val launcher = AsyncLauncher.CoroutineLauncher
        val defaultScope = AppStorage.CoroutineScopeExtKt.getDefaultScope()
        val retryCoroutine = RetryNetworkRequestCoroutine(
            retryState = retryState,
            onError = onResult,
            request = request,
            adError = prefix
        )
        launcher.launch(defaultScope, null, retryCoroutine)
    }

    override fun onResponse(call: Call, response: Response) {
        val logPathPrefix = StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val body = response.body
        val successLogMessage = "$prefix$logPathPrefix${body?.string()}"
        val logger = AppStorage.Log2.instance
        logger.log(successLogMessage)
        onResult.invoke(true)
    }
}
