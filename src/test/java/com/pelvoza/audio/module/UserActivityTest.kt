/*
 * Tests the consent screen and the web page it opens. The start button stays disabled until the
 * checkbox is clicked. Clicking it then sets KvStore.isFlagEnabled to false, opens LangActivity
 * and finishes. The agreement text carries two ClickableSpans, each opening WebActivity with an
 * address extra, and WebActivity loads the address it is given and closes on back.
 */
package com.pelvoza.audio.module

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import com.magic.sound.box.R
import com.pelvoza.audio.module.activity.LangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J2 consent and J3 web page
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {

    /**
     * The key of the address extra, used both to check the links' intents and to build
     * WebActivity's intent, so the two tests agree on it.
     */
    private val urlKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Test
    fun startWaitsForTheCheckboxThenRecordsConsentAndOpensLanguages() {
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val start = activity.requireViewById<View>(R.id.btnStart)
        assertFalse(start.isEnabled)

        activity.requireViewById<View>(R.id.checkbox).performClick()
        assertTrue(start.isEnabled)
        start.performClick()

        assertFalse(KvStore.isFlagEnabled)
        assertEquals(LangActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun policyAndAgreementLinksOpenTheWebPageWithTheirAddress() {
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val agreement = activity.requireViewById<TextView>(R.id.agreement)
        // The spans are read from the text itself, so no layout is needed to click them.
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        for (link in links) {
            // Calling onClick directly does what a tap on that span does; nextStartedActivity then
            // takes that intent off the queue before the next link.
            link.onClick(agreement)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, started.component!!.className)
            assertTrue(started.hasExtra(urlKey))
        }
    }

    @Test
    fun webPageLoadsTheGivenAddressAndBackClosesIt() {
        val address = "https://example.com/privacy"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra(urlKey, address)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals(address, shadowOf(activity.requireViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertTrue(activity.requireViewById<View>(R.id.toolbar).isShown)
        // Clicking back finishes the activity, as the next assertion checks.
        activity.requireViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
