/*
 * Builds a JSON description of the app and device and posts it, or any other JSON body, to the
 * backend with OkHttp. buildDeviceInfo collects the package name, version name, device model, SDK
 * level, locale and three KvStore values into a new object. buildPostRequest turns any JSONObject
 * into a UTF-8 JSON body. post sends that body to backendUrl plus a path, and the send carries a
 * new RetryState. reportEvent and reportDeviceInfo start their work in getDefaultScope coroutines
 * and return straight away.
 */
package app.lifecycle

import android.os.Build
import app.crypto.strings.DebugLogger
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.getDefaultScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import settings.AppContextHolder
import java.util.Locale

// Posts the device info, events and paid events as JSON to the backend, whose address is the system property backend.url
object DeviceInfoReporter {
    /**
     * A single client, created on first use. RetryNetworkRequestCoroutine sends retries through
     * this same client.
     */
    val client by lazy { OkHttpClient() }

    /**
     * The property is read on every access, so setting backend.url changes the address from the
     * next request onward. When the property is absent, the built-in address is used.
     */
    val backendUrl: String
        get() = System.getProperty("backend.url") ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each call returns a new object, so callers such as InstallEventCoroutine can add their own
     * keys without affecting later reports.
     */
    fun buildDeviceInfo(): JSONObject {
        val context = AppContextHolder.provider
        return JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.MODEL)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.VERSION.SDK_INT)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().toString())
            // The KvStore values are read when the object is built, so the report carries whatever
            // they hold at that moment.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), KvStore.stringSettingAlt)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), KvStore.flagDefaultFalse)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), KvStore.stringSetting)
        }
    }

    fun buildPostRequest(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    // Sends in the background; a failed send is retried by RequestCallback
    fun post(path: String, body: RequestBody, onResult: (Boolean) -> Unit = {}) {
        // OkHttp throws IllegalArgumentException when backendUrl plus path is not a valid http or
        // https URL. The message is logged and onResult gets false with no network call made.
        val request = try {
            Request.Builder().url(backendUrl + path).post(body).build()
        } catch (e: IllegalArgumentException) {
            DebugLogger.instance.log(e.message)
            return onResult(false)
        }
        // Each fresh send starts at zero attempts. The same RetryState then travels with this
        // request through every retry.
        client.newCall(request).enqueue(RequestCallback(path, onResult, RetryState(), request))
    }

    /**
     * params goes to CustomEventTask unchanged, and the caller returns before the event is sent.
     */
    fun reportEvent(params: HashMap<String, out Any?>, eventName: String) {
        getDefaultScope().launch { CustomEventTask(eventName, params).send() }
    }

    /**
     * The device info is built inside the coroutine, not on the caller's thread.
     */
    fun reportDeviceInfo() {
        getDefaultScope().launch {
            post(StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildPostRequest(buildDeviceInfo()))
        }
    }
}
