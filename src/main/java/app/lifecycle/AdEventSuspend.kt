/*
 * Wraps a JSON payload; invoking it puts the payload under a key in DeviceInfoReporter's device
 * info and posts the result as a single request.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder
import org.json.JSONObject

class AdEventSuspend(val payload: JSONObject) {

    operator fun invoke() {
        val reporter = DeviceInfoReporter
        val infoJson = reporter.buildDeviceInfo()
        infoJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        val postRequest = reporter.buildPostRequest(infoJson)
        reporter.post(StringDecoder.decode(byteArrayOf(), byteArrayOf()), postRequest)
    }
}
