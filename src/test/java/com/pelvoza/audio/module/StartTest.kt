/*
 * Starts InitActivity as the launcher would and follows where it routes, with
 * KvStore.isFlagEnabled choosing between the consent screen and home. It also checks that the
 * service InitActivity starts runs in the foreground. The println lines record the application
 * class and each screen in the test output.
 */
package com.pelvoza.audio.module

import android.os.Looper
import app.crypto.strings.KvStore
import com.pelvoza.audio.common.helper.DataSyncService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// J1 and J20: the app starts as Android starts it and the splash routes on; the README's start command runs it.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun splashRoute(): String? {
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        println("screen: InitActivity")
        // Advances the main looper by 11 seconds of simulated time, so any delayed routing posted
        // by the splash has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val next = shadowOf(splash).nextStartedActivity?.component?.className
        println("screen: $next")
        return next
    }

    @Test
    fun firstRunRoutesToConsent() {
        assertEquals(UserActivity::class.java.name, splashRoute())
    }

    @Test
    fun laterRunRoutesHome() {
        // false is the value UserActivityTest shows being stored once consent is given, so this
        // run is a returning user.
        KvStore.isFlagEnabled = false
        assertEquals(MainActivity::class.java.name, splashRoute())
    }

    @Test
    fun syncServiceRunsInTheForeground() {
        Robolectric.buildActivity(InitActivity::class.java).setup()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DataSyncService::class.java.name, started.component?.className)
        // Builds the service from the captured intent and delivers onStartCommand; the shadow
        // records a last foreground notification only when startForeground was called.
        val service = Robolectric.buildService(DataSyncService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
