/*
 * Handles the result of connecting to the Play install referrer service. On success it stores the
 * referrer string and logs an analytics event for each entry of excludedModels that the referrer
 * contains, ignoring case. It then launches InstallEventCoroutine on the default scope. The
 * connection is ended in every case, including when an exception is swallowed.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder
import app.crypto.strings.KvStore
import app.crypto.strings.getDefaultScope
import app.crypto.strings.excludedModels
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val reporter: DeviceInfoReporter
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            // Zero is the OK response code; any other code goes straight to ending the connection.
            if (responseCode == 0) {
                // Connection established.
                val response = client.installReferrer
                if (response != null) {
                    val referrer = response.installReferrer ?: ""
                    KvStore.stringSetting = referrer
                    for (model in excludedModels) {
                        // One event is logged per matching entry, so a referrer containing two
                        // entries logs two events.
                        if (referrer.contains(model, true)) {
                            EventTracker.logAnalyticsEvent(
                                event = StringDecoder.str(byteArrayOf(), byteArrayOf()),
                                params = hashMapOf(StringDecoder.str(byteArrayOf(), byteArrayOf()) to model)
                            )
                        }
                    }

                    // The coroutine gets the already-fetched response, and the connection is ended
                    // without waiting for the coroutine.
                    getDefaultScope().launch { InstallEventCoroutine(response)() }
                }
            }
        } catch (e: Throwable) {
            // failures are ignored
        } finally {
            // End connection
            client.endConnection()
        }
    }
}
