/*
 * Tests EventTracker and DeviceInfoReporter against BackendServer, whose received() entries are
 * polled for the posted JSON bodies. The retry tests first point backend.url at a port with no
 * listener, so the early posts fail to connect. AppContextHolder.RETRY_DELAY and MAX_RETRIES are
 * shared statics, so the tests lower them for speed and tearDown puts back 2 and 20.
 */
package app.lifecycle

import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.AppContextHolder
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// J17 events: to Firebase Analytics and, with the device info, to the backend; a failed post is retried
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    private var backend: BackendServer? = null

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // FirebaseAnalytics.logged keeps each logged event as a name and Bundle pair; it is
        // cleared so that last() is this test's event.
        FirebaseAnalytics.logged.clear()
    }

    @After
    fun tearDown() {
        backend?.stop()
        System.clearProperty("backend.url")
        AppContextHolder.RETRY_DELAY = 2
        AppContextHolder.MAX_RETRIES = 20
    }

    /**
     * Polls up to 100 times 50 ms apart, parsing each received body as JSON and applying the test
     * to it.
     */
    private fun awaitPost(backend: BackendServer, test: (JSONObject) -> Boolean): Boolean {
        repeat(100) {
            if (backend.received().any { test(JSONObject(it.value)) }) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun eventGoesToFirebaseAndTheBackend() {
        val server = BackendServer.start(0).also { backend = it }
        System.setProperty("backend.url", server.url())

        // The Firebase entry is checked at once, but the backend post arrives asynchronously, so
        // only that check waits.
        EventTracker.logAnalyticsEvent(hashMapOf("screen" to "main"), "open")

        val logged = FirebaseAnalytics.logged.last()
        assertEquals("open", logged.first)
        assertEquals("main", logged.second.getString("screen"))
        assertTrue(awaitPost(server) { it.optString("screen") == "main" })
    }

    @Test
    fun unreachableBackendIsRetriedUntilItAnswers() {
        // use closes the socket right away, which leaves a free port where nothing listens until
        // the server is started on it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        // A short delay and five retries keep the post retrying through the 300 ms before the
        // server starts on that same port.
        AppContextHolder.RETRY_DELAY = 1
        AppContextHolder.MAX_RETRIES = 5
        val answered = CountDownLatch(1)
        var result: Boolean? = null

        // The callback gets true after a successful attempt and false once the retries run out;
        // the latch lets the test thread wait for whichever comes.
        DeviceInfoReporter.post("", DeviceInfoReporter.buildPostRequest(JSONObject().put("job", "retry"))) {
            result = it
            answered.countDown()
        }
        Thread.sleep(300)
        val server = BackendServer.start(port).also { backend = it }

        assertTrue(answered.await(5, TimeUnit.SECONDS))
        assertEquals(true, result)
        assertTrue(awaitPost(server) { it.optString("job") == "retry" })
    }

    @Test
    fun backendThatNeverAnswersEndsInFailure() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        // No delay and two retries: every attempt fails to connect, so the callback soon gets
        // false.
        AppContextHolder.RETRY_DELAY = 0
        AppContextHolder.MAX_RETRIES = 2
        val answered = CountDownLatch(1)
        var result: Boolean? = null

        DeviceInfoReporter.post("", DeviceInfoReporter.buildPostRequest(JSONObject())) {
            result = it
            answered.countDown()
        }

        assertTrue(answered.await(5, TimeUnit.SECONDS))
        assertEquals(false, result)
    }
}
