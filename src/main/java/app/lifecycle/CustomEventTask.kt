package app.lifecycle

class CustomEventTask(
    private val eventName: String,
    private val params: HashMap<String, Any>
) {
    suspend fun send() {
        val listener = DeviceInfoReporter.instance
        val details = DeviceInfoReporter.buildDeviceInfo(listener).apply {
            put(q0S(), eventName)
            for ((k, v) in params) {
                put(k + q0S(), v)
            }
        }

        val pr = DeviceInfoReporter.buildPostRequest(listener, details)
        DeviceInfoReporter.post(DeviceInfoReporter.instance, q0S(), pr)
    }
}
