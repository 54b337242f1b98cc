/*
 * Sends one named event: the event name and each parameter are added to the device-info map, with
 * a decoded string appended to every parameter key, and the map is built into a request body and
 * posted.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder

class CustomEventTask(
    private val eventName: String,
    private val params: HashMap<String, out Any?>
) {
    suspend fun send() {
        val reporter = DeviceInfoReporter
        val details = reporter.buildDeviceInfo().apply {
            put(StringDecoder.str(byteArrayOf(), byteArrayOf()), eventName)
            for ((k, v) in params) {
                put(k + StringDecoder.str(byteArrayOf(), byteArrayOf()), v)
            }
        }

        val body = reporter.buildPostRequest(details)
        reporter.post(StringDecoder.str(byteArrayOf(), byteArrayOf()), body)
    }
}
