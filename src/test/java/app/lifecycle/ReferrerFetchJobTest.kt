/*
 * Tests the install referrer path in two halves. One half is InstallReferrerListener handling a
 * successful connection from a fake InstallReferrerClient. The other is ReferrerFetchJob running
 * where no Play Store is present. The first half checks KvStore.stringSetting, that the connection
 * was closed and that a post reached the backend. The second half checks that ReferrerFlow passes
 * ticks through only while no referrer is stored.
 */
package app.lifecycle

import android.os.Bundle
import app.crypto.strings.KvStore
import backend.BackendServer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J18 install referrer: an answer is stored and posted; without a Play Store the error is handled and later ticks ask again
@RunWith(RobolectricTestRunner::class)
class ReferrerFetchJobTest {
    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        backend?.stop()
        System.clearProperty("backend.url")
    }

    // The Play Store's side: answers at once with the given referrer
    private class AnsweringClient(private val referrer: String) : InstallReferrerClient() {
        /**
         * Set by endConnection, so the test can see that the listener closed the connection, and
         * it makes isReady answer false afterwards.
         */
        var ended = false
        override fun isReady() = !ended
        /**
         * Reports OK at once, so all of the listener's handling runs inside this call.
         */
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    @Test
    fun answeredReferrerIsStoredAndPosted() {
        val server = BackendServer.start(0).also { backend = it }
        System.setProperty("backend.url", server.url())
        val client = AnsweringClient("utm_source=test")

        // The referrer is stored and the connection ended before startConnection returns; only the
        // backend post has to be waited for.
        client.startConnection(InstallReferrerListener(client, DeviceInfoReporter))

        assertEquals("utm_source=test", KvStore.stringSetting)
        assertTrue(client.ended)
        // Waits up to about five seconds for the post to arrive.
        repeat(100) { if (server.received().isEmpty()) Thread.sleep(50) }
        assertTrue(server.received().isNotEmpty())
    }

    @Test
    fun withoutPlayStoreNothingIsStoredAndTheNextTickAsksAgain() = runBlocking(Dispatchers.IO) {
        ReferrerFetchJob.InstallReferrerCollector.emit(1)

        assertEquals("", KvStore.stringSetting)
        // With nothing stored, ReferrerFlow lets every tick through, so a later tick asks again;
        // after a referrer is stored, it lets none through.
        assertEquals(listOf(2, 3), ReferrerFetchJob.ReferrerFlow(flowOf(2, 3)).toList())
        KvStore.stringSetting = "utm_source=test"
        assertEquals(emptyList<Int>(), ReferrerFetchJob.ReferrerFlow(flowOf(4)).toList())
    }
}
