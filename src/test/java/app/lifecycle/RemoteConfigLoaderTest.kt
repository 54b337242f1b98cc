/*
 * Feeds values to RemoteConfigLoader through FirebaseRemoteConfig, which reads a JSON file named
 * by its FILE_PROPERTY system property. The test then checks what lands in AdLimitStore and
 * AppContextHolder. setUp puts each target at a value neither test expects, so every assertion
 * shows the loader wrote that field. fetch() writes the file, runs the loader and drains the main
 * looper so its completion callbacks have run.
 */
package app.lifecycle

import android.os.Looper
import android.util.Base64
import app.ads.AdLimitStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppContextHolder
import java.io.File

// J16 remote config: fetched values set the ad config and the three settings; without values the code's fallbacks apply.
// Every key the code reads is a hidden string, so one value stands for all of them.
@RunWith(RobolectricTestRunner::class)
class RemoteConfigLoaderTest {
    private val file = File.createTempFile("remote-config", ".json")

    @Before
    fun setUp() {
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        AdLimitStore.dailyShowLimit = 0
        AdLimitStore.dailyClickLimit = 0
        AppContextHolder.RETRY_DELAY = 7
        AppContextHolder.MAX_RETRIES = 7
        AppContextHolder.enabled = true
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        file.delete()
    }

    private fun fetch(value: String?) {
        // For null, an empty object is written, so no key has a value.
        file.writeText(if (value == null) "{}" else JSONObject().put("", value).toString())
        RemoteConfigLoader().fetch()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fetchedValuesApplyTheAdConfigAndTheSettings() {
        // enabled starts false here, so the later true shows the fetch set it.
        AppContextHolder.enabled = false
        fetch("1")
        assertEquals(1, AppContextHolder.RETRY_DELAY)
        assertEquals(1, AppContextHolder.MAX_RETRIES)
        assertTrue(AppContextHolder.enabled)

        // The ad config is a JSON object encoded as Base64 without line breaks; its value 3
        // becomes both daily limits, and with nothing counted the cap is not reached.
        val adConfig = JSONObject().put("", 3).toString()
        fetch(Base64.encodeToString(adConfig.toByteArray(), Base64.NO_WRAP))
        assertEquals(3, AdLimitStore.dailyShowLimit)
        assertEquals(3, AdLimitStore.dailyClickLimit)
        assertFalse(AdLimitStore.isDailyCapReached())
    }

    @Test
    fun withoutValuesTheFallbacksApply() {
        // With no values, RETRY_DELAY and MAX_RETRIES fall back to 2 and 20 and enabled to false;
        // both limits stay at 0 from setUp, and the cap reads as reached.
        fetch(null)
        assertEquals(2, AppContextHolder.RETRY_DELAY)
        assertEquals(20, AppContextHolder.MAX_RETRIES)
        assertFalse(AppContextHolder.enabled)
        assertTrue(AdLimitStore.isDailyCapReached())
    }
}
