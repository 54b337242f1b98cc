/*
 * Runs AdIdTask.emit(1) twice: once with a Robolectric shadow of AdvertisingIdClient that answers
 * with a fixed id and tracking allowed, and once with no shadow. Each run checks the two KvStore
 * values the task writes. runBlocking on Dispatchers.IO runs the task off the main thread and
 * waits for it to finish.
 */
package app.lifecycle

import android.content.Context
import app.crypto.strings.KvStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// J19 advertising id: Play services' answer is stored; without Play services the error is handled and nothing is stored
@RunWith(RobolectricTestRunner::class)
class AdIdTaskTest {

    // Play services' side: an id with ad tracking allowed
    @Implements(AdvertisingIdClient::class)
    class AnsweringAdIdClient {
        companion object {
            @JvmStatic
            @Implementation
            fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info("ad-id-1", false)
        }
    }

    /**
     * instrumentedPackages has Robolectric instrument the identifier package, so the shadow can
     * take the place of its static method.
     */
    @Test
    @Config(shadows = [AnsweringAdIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
    fun answeredIdIsStored() = runBlocking(Dispatchers.IO) {
        AdIdTask.emit(1)

        assertEquals("ad-id-1", KvStore.stringSettingAlt)
        assertTrue(KvStore.flagDefaultFalse)
    }

    @Test
    fun withoutPlayServicesNothingIsStored() = runBlocking(Dispatchers.IO) {
        AdIdTask.emit(1)

        assertEquals("", KvStore.stringSettingAlt)
        assertFalse(KvStore.flagDefaultFalse)
    }
}
