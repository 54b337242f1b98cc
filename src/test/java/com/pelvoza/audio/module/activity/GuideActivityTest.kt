/*
 * Drives the guide screen under Robolectric. It builds the activity and idles the main looper so
 * the pager's page fragments attach. It then checks that the pager has two pages, that the shared
 * title and description views follow the page change, and that each page fragment shows its own
 * image. Finally it checks that the next button starts the permission screen.
 */
package com.pelvoza.audio.module.activity

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.guide.GuideImageHolder
import com.magic.sound.box.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J5 guide
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun twoPagesSwipeWithImageTitleAndTextThenNextOpensPermissions() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // ViewPager2 adds its page fragments through posted work, so this idle has to run before
        // any view or fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        val title = activity.requireViewById<TextView>(R.id.tvTitle)
        val text = activity.requireViewById<TextView>(R.id.tvDesc)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.guide_title_1), title.text.toString())

        // Setting currentItem scrolls smoothly by default, so the idle below is what lets the page
        // change, and the title and text updates, land.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.guide_title_2), title.text.toString())
        assertEquals(activity.getString(R.string.guide_desc_2), text.text.toString())
        for ((page, art) in listOf(0 to R.drawable.ic_guide_1, 1 to R.drawable.ic_guide_2)) {
            // first throws if no attached GuideImageHolder has this index, so both pages'
            // fragments must exist at this point.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GuideImageHolder>().first { it.guideIndex == page }
            val image = fragment.requireView().requireViewById<ImageView>(R.id.img)
            // getDrawable returns a new Drawable each call, but drawables from the same resource
            // share a constant state, so the constant states are compared.
            assertEquals(ContextCompat.getDrawable(activity, art)!!.constantState, image.drawable.constantState)
        }

        activity.requireViewById<View>(R.id.ivNext).performClick()
        assertEquals(PermissionManageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
