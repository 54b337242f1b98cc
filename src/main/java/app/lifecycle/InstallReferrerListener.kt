package app.lifecycle

import app.crypto.strings.KvStore
import app.crypto.strings.defaultScope
import app.crypto.strings.excludedModels
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val listener: DeviceInfoReporter
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            if (responseCode == 0) {
                // Connection established.
                val response = client.installReferrer
                if (response != null) {
                    val referrer = response.installReferrer ?: ""
                    KvStore.stringSetting.setValue(KvStore.schemas[4], referrer)
                    for (model in excludedModels) {
                        if (referrer.contains(model, true)) {
                            EventTracker.instance.logAnalyticsEvent(
                                event = q0S(),
                                params = hashMapOf(q0S() to model)
                            )
                        }
                    }

                    CoroutineLauncher.launch(defaultScope, InstallEventCoroutine(response))
                }

                // End connection
                client.endConnection()
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
