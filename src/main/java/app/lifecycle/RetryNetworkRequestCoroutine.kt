package app.lifecycle

import kotlinx.coroutines.delay
import okhttp3.Request
import settings.AppContextHolder

// How often a backend request has been retried
class RetryState(var attempts: Int = 0)

// Sends a failed backend request again after RETRY_DELAY seconds, at most MAX_RETRIES times; then reports the failure
class RetryNetworkRequestCoroutine(
    private val retryState: RetryState,
    private val onResult: (Boolean) -> Unit,
    private val request: Request,
    private val prefix: String
) {
    suspend operator fun invoke() {
        // For example, MAX_RETRIES 3 allows four sends in all: the first send and three retries.
        if (retryState.attempts >= AppContextHolder.MAX_RETRIES) {
            onResult(false)
            return
        }
        // Counted before the delay, so a cancelled wait still uses up an attempt.
        retryState.attempts++
        delay(AppContextHolder.RETRY_DELAY * 1000L)
        DeviceInfoReporter.client.newCall(request).enqueue(RequestCallback(prefix, onResult, retryState, request))
    }
}
