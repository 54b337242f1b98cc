/*
 * Keeps the guide screen's title and subtitle in step with the ViewPager2 page by swapping between
 * two pairs of string resources on each page selection.
 */
package app.activity.callbacks

import androidx.viewpager2.widget.ViewPager2
import app.crypto.strings.FormatUtils
import com.pelvoza.audio.module.activity.GuideActivity
import com.magic.sound.box.R

internal class GuidePageChangeListener(private val activity: GuideActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Only position 0 shows the first pair; any other position, such as 1 or 4, falls through
        // to the second pair.
        if (position == 0) {
            activity.binding.titleText.setText(FormatUtils.getStringResource(R.string.guide_title_1))
            activity.binding.subtitleText.setText(FormatUtils.getStringResource(R.string.guide_desc_1))
        } else {
            activity.binding.titleText.setText(FormatUtils.getStringResource(R.string.guide_title_2))
            activity.binding.subtitleText.setText(FormatUtils.getStringResource(R.string.guide_desc_2))
        }
    }
}
