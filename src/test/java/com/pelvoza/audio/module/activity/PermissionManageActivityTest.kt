/*
 * Tests the permission screen by intercepting its requests through ActivityCompat's delegate. Each
 * request is stored in asked instead of reaching the platform. answer() then plays the device's
 * reply: it grants the permissions in the shadow application when needed and calls
 * onRequestPermissionsResult. The tests cover a grant that checks and locks a switch, next being
 * refused without permissions, a denial that leads to the settings dialog, the rationale dialog
 * that comes before a request, and a return from settings with storage granted. The delegate is
 * installed before each activity is built and removed after each test.
 */
package com.pelvoza.audio.module.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.crypto.strings.StringDecoder
import com.google.android.material.materialswitch.MaterialSwitch
import com.magic.sound.box.R
import com.pelvoza.audio.module.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// J6 permissions. The permission names are hidden (""), which the platform refuses to request,
// so the device's side is played here: each request is caught, then granted or denied.
@RunWith(RobolectricTestRunner::class)
class PermissionManageActivityTest {

    /**
     * The tests assert that this is the name the microphone switch requests, and use it to set the
     * rationale flag.
     */
    private val hidden = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The pending request as its permissions and request code; null means nothing has been asked
     * since the last answer.
     */
    private var asked: Pair<Array<String>, Int>? = null
    private lateinit var activity: PermissionManageActivity

    @Before
    fun start() {
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                asked = permissions to requestCode
                // Returning true tells ActivityCompat that the request was handled, so the
                // platform's own request is never made.
                return true
            }

            // Returning false leaves activity results to the activity itself, which the settings
            // round trip at the end depends on.
            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false
        })
        activity = Robolectric.buildActivity(PermissionManageActivity::class.java).setup().get()
    }

    @After
    fun stop() = ActivityCompat.setPermissionCompatDelegate(null)

    private fun answer(granted: Boolean) {
        // Throws if nothing was asked. The request is consumed so that a later assertNull(asked)
        // can show that no new request was made.
        val (permissions, code) = asked!!
        asked = null
        // The grant is written before the callback, so any permission check the screen makes
        // inside it already sees the grant.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every permission in the request gets the same result.
        activity.onRequestPermissionsResult(code, permissions, IntArray(permissions.size) { result })
    }

    private fun switch(id: Int) = activity.requireViewById<MaterialSwitch>(id)

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun press(button: Int) {
        // The idle lets the dialog's click handling, which is posted, run before the caller
        // asserts.
        dialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedSwitchesLockAndNextOpensHome() {
        switch(R.id.recordSwitch).performClick()
        assertArrayEquals(arrayOf(hidden), asked!!.first)
        answer(true)
        assertTrue(switch(R.id.recordSwitch).isChecked)
        assertFalse(switch(R.id.recordSwitch).isClickable)

        // both hidden names are the same, so the device has granted storage / audio too: nothing more is asked
        switch(R.id.storageSwitch).performClick()
        assertNull(asked)
        activity.requireViewById<TextView>(R.id.next).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun nextWithoutPermissionsStaysAndSaysSo() {
        activity.requireViewById<TextView>(R.id.next).performClick()
        assertEquals(activity.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun refusedMicrophoneOffersSettingsAndDenyUnchecksTheSwitch() {
        switch(R.id.recordSwitch).performClick()
        // With no rationale flag set, a denial leads to the dialog whose positive button opens
        // settings.
        answer(false)
        val settings = dialog()
        assertTrue(settings.isShowing)
        assertEquals(activity.getString(R.string.go_to_set), settings.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        press(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(switch(R.id.recordSwitch).isChecked)
    }

    @Test
    fun microphoneRationaleComesFirstAndAllowAsks() {
        // With the rationale flag set for this name, the screen shows its own dialog first and
        // requests nothing until Allow is pressed.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(hidden, true)
        switch(R.id.recordSwitch).performClick()
        assertNull(asked)
        val rationale = dialog()
        assertEquals(activity.getString(R.string.allow), rationale.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        press(DialogInterface.BUTTON_POSITIVE)
        assertArrayEquals(arrayOf(hidden), asked!!.first)
    }

    @Test
    fun refusedStorageGoesToSettingsAndComingBackGrantedLocksTheSwitch() {
        switch(R.id.storageSwitch).performClick()
        // The storage switch requests the screen's storagePermissions array as a whole.
        assertArrayEquals(activity.storagePermissions, asked!!.first)
        answer(false)
        press(DialogInterface.BUTTON_POSITIVE)
        // The positive button on the denial dialog starts an activity for result whose data ends
        // with the package name.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertTrue(settings.intent.data.toString().endsWith(activity.packageName))

        // The permissions are granted before the result arrives. The result code is
        // RESULT_CANCELED, so the switch can only turn on because the screen checks the
        // permissions again on return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*activity.storagePermissions)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(switch(R.id.storageSwitch).isChecked)
        assertFalse(switch(R.id.storageSwitch).isClickable)
    }
}
