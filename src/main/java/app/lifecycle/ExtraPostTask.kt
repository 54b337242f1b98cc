/*
 * Waits half a second, then sends the device-info report once.
 */
package app.lifecycle

import kotlinx.coroutines.delay

object ExtraPostTask {
    suspend fun startExtraPost() {
        delay(500)
        DeviceInfoReporter.reportDeviceInfo()
    }
}
