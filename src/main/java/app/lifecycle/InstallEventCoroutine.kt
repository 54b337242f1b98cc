/*
 * Adds three things to a new device-info object: the install referrer string, its click timestamp
 * and its install-begin timestamp, both in seconds. It then posts the object through
 * DeviceInfoReporter.post, so the same URL check and retry handling apply.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder
import com.android.installreferrer.api.ReferrerDetails

// Posts the install referrer details with the device info to the backend
class InstallEventCoroutine(private val details: ReferrerDetails) {
    operator fun invoke() {
        val info = DeviceInfoReporter.buildDeviceInfo()
        info.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), details.installReferrer)
        info.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), details.referrerClickTimestampSeconds)
        info.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), details.installBeginTimestampSeconds)
        DeviceInfoReporter.post(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfoReporter.buildPostRequest(info))
    }
}
