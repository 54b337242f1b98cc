package app.lifecycle

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import settings.AppContextHolder
import app.ads.AdLimitStore
import app.crypto.strings.StringDecoder

class RemoteConfigLoader {
    @JvmField
    val fetchLazy = lazy {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig
    }

    fun getConfigTask(): FirebaseRemoteConfig {
        return fetchLazy.value
    }

    // Fetches and activates the remote config; on success TaskSuccessListener applies it
    fun fetch() {
        getConfigTask().fetchAndActivate().addOnCompleteListener(TaskSuccessListener(this))
    }

    fun applyRemoteConfig() {
        try {
            val configTask = getConfigTask()

            val unit = if (AppContextHolder.usesAlternateConfig()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val resPair = configTask[unit]

            val json = resPair.asString()

            // A blank value or a failure loads a fixed fallback instead
            if (json.isBlank()) {
                AdLimitStore.loadConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                AdLimitStore.loadConfig(json)
            }
        } catch (e: Throwable) {
            AdLimitStore.loadConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun loadSettings() {
        applyRemoteConfig()

        try {
            val task = getConfigTask()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val res = task[key]
            val triple = res.asString()

            val parsed = triple.toIntOrNull()
            AppContextHolder.RETRY_DELAY = parsed?.toInt() ?: 2
        } catch (e: Throwable) {
            // keep the current value on failure
        }

        try {
            val task = getConfigTask()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val res = task[key]
            val triple = res.asString()

            val parsed = triple.toIntOrNull()
            AppContextHolder.MAX_RETRIES = parsed?.toInt() ?: 20
        } catch (e: Throwable) {
            // keep the current value on failure
        }

        try {
            val task = getConfigTask()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val res = task[key]
            val triple = res.asString()

            val parsed = triple.toIntOrNull()
            AppContextHolder.enabled = (1 == (parsed?.toInt() ?: 0))
        } catch (e: Throwable) {
            // keep the current value on failure
        }
    }
}
