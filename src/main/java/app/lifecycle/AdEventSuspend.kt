package app.lifecycle

import org.json.JSONObject

class AdEventSuspend(val payload: JSONObject) {

    operator fun invoke() {
        val reporter = DeviceInfoReporter
        val infoJson = reporter.buildDeviceInfo()
        infoJson.put(StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        val postRequest = reporter.buildPostRequest(infoJson)
        reporter.post(StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf()), postRequest)
    }
}
