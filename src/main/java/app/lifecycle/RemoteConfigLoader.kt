/*
 * Reads values from Firebase Remote Config and pushes them into AdLimitStore and AppContextHolder.
 * One lazily built FirebaseRemoteConfig instance is shared by every method. loadSettings first
 * applies the JSON ad-limit config and then reads three integer settings. Each read sits in its
 * own try block, so one failing key does not stop the others.
 */
package app.lifecycle

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import settings.AppContextHolder
import app.ads.AdLimitStore
import app.crypto.strings.StringDecoder

class RemoteConfigLoader {
    @JvmField
    val remoteConfigLazy = lazy {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        // The settings update is asynchronous and not awaited, so a fetch started right away may
        // still use the earlier interval.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfigLazy.value
    }

    // Fetches and activates the remote config; on success TaskSuccessListener applies it
    fun fetch() {
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(TaskSuccessListener(this))
    }

    fun applyRemoteConfig() {
        try {
            val remoteConfig = getRemoteConfig()

            // The key is chosen by usesAlternateConfig, so the two modes can read different config
            // entries.
            val configKey = if (AppContextHolder.usesAlternateConfig()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val configValue = remoteConfig[configKey]

            val json = configValue.asString()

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
        // applyRemoteConfig handles its own errors, so the integer reads below always run.
        applyRemoteConfig()

        try {
            val remoteConfig = getRemoteConfig()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val configValue = remoteConfig[key]
            val text = configValue.asString()

            // A missing or non-numeric value gives null here, so "abc" or "" sets RETRY_DELAY to
            // 2.
            val parsed = text.toIntOrNull()
            AppContextHolder.RETRY_DELAY = parsed ?: 2
        } catch (e: Throwable) {
            // keep the current value on failure
        }

        try {
            val remoteConfig = getRemoteConfig()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val configValue = remoteConfig[key]
            val text = configValue.asString()

            val parsed = text.toIntOrNull()
            AppContextHolder.MAX_RETRIES = parsed ?: 20
        } catch (e: Throwable) {
            // keep the current value on failure
        }

        try {
            val remoteConfig = getRemoteConfig()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val configValue = remoteConfig[key]
            val text = configValue.asString()

            val parsed = text.toIntOrNull()
            // Only an exact value of 1 enables this; "2", "0" or an unparsable value all yield
            // false.
            AppContextHolder.enabled = (1 == (parsed ?: 0))
        } catch (e: Throwable) {
            // keep the current value on failure
        }
    }
}
