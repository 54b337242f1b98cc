/*
 * Tests the language picker. The eight-row list starts with row 0 checked, and a tap on row 3
 * moves the check there. The next button then sets the process default locale, finishes the screen
 * and starts the guide or the permission screen, depending on AppContextHolder.showGuide. Both
 * tests share pickKoreanAndContinue and differ only in that flag. Because the flag and the locale
 * are global, restore puts them back after each test.
 */
package com.pelvoza.audio.module.activity

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.magic.sound.box.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppContextHolder
import java.util.Locale

// J4 language
@RunWith(RobolectricTestRunner::class)
class LangActivityTest {

    /**
     * Captured when the instance is built, before the test changes it; JUnit builds a new instance
     * for each test method.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        // Resets the flag to true rather than to a captured value, so the guide branch is what
        // each test starts from.
        AppContextHolder.showGuide = true
        Locale.setDefault(locale)
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
     * then throws.
     */
    private fun radio(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<RadioButton>(R.id.itemRadio)

    // Picks the fourth language (Korean) and continues; returns the screen opened next
    private fun pickKoreanAndContinue(): String {
        val activity = Robolectric.buildActivity(LangActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rvLang)
        // RecyclerView creates no holders until it is measured and laid out, and the lookups at
        // positions 0 and 3 need those rows bound at this size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(8, list.adapter!!.itemCount)
        assertTrue(radio(list, 0).isChecked)

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Laid out again so the rebinding that the click triggers reaches the holders before their
        // radios are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertTrue(radio(list, 3).isChecked)
        assertFalse(radio(list, 0).isChecked)

        activity.requireViewById<View>(R.id.ivNext).performClick()
        assertEquals(Locale.KOREAN, Locale.getDefault())
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunGoesOnToTheGuide() {
        assertEquals(GuideActivity::class.java.name, pickKoreanAndContinue())
    }

    @Test
    fun laterRunGoesStraightToPermissions() {
        AppContextHolder.showGuide = false
        assertEquals(PermissionManageActivity::class.java.name, pickKoreanAndContinue())
    }
}
