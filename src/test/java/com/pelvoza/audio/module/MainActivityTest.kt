/*
 * Clicks MainActivity's three entry layouts in turn and reads the activity started after each
 * click. The resulting list shows which screen each entry opens: record selection, file selection
 * and creations.
 */
package com.pelvoza.audio.module

import com.pelvoza.audio.module.activity.CreationActivity
import com.pelvoza.audio.module.activity.SelectFileActivity
import com.pelvoza.audio.module.activity.SelectRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theThreeEntriesOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = listOf(main.binding.layoutSelect, main.binding.layoutEffects, main.binding.layoutCreation).map {
            it.performClick()
            // Reading nextStartedActivity takes the intent off Robolectric's queue, so each read
            // sees only the click just made.
            shadowOf(main).nextStartedActivity.component?.className
        }
        assertEquals(listOf(SelectRecordActivity::class.java, SelectFileActivity::class.java, CreationActivity::class.java).map { it.name }, opened)
    }
}
