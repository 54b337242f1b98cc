/*
 * Builds the device info map from DeviceInfoReporter, adds one decoded key and value to it, wraps
 * it as a POST request and sends it to a decoded target.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder

object NetworkEventJob {
    suspend fun startEvent() {
        val deviceInfoReporter = DeviceInfoReporter
        val deviceInfo = deviceInfoReporter.buildDeviceInfo()
        deviceInfo.put(StringDecoder.str(byteArrayOf(), byteArrayOf()), StringDecoder.str(byteArrayOf(), byteArrayOf()))
        val postRequest =
            deviceInfoReporter.buildPostRequest(deviceInfo)

        deviceInfoReporter.post(StringDecoder.str(byteArrayOf(), byteArrayOf()), postRequest)
    }
}
