/*
 * Fragment that shows one of two guide images and builds its own view binding. createBinding
 * inflates the image row layout, finds the image view by id and wraps both in an ImageRowBinding.
 * onViewBound then uses that binding to set the drawable, chosen by guideIndex.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.recorder.BindingFragment
import app.ui.binding.ImageRowBinding
import app.crypto.strings.StringDecoder
import com.magic.sound.box.R
import app.util.ViewFinder

class GuideImageHolder(val guideIndex: Int) : BindingFragment<ImageRowBinding>() {

    override fun onViewBound() {
        // Index 0 selects the first guide drawable, and every other value, including negatives,
        // selects the second.
        binding.image.setImageResource(if (guideIndex == 0) R.drawable.ic_guide_1 else R.drawable.ic_guide_2)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ImageRowBinding {
        // attachToRoot is false, so the inflater does not add the view to the container, which may
        // be null.
        val view: View = inflater.inflate(
            R.layout.frag_img,
            container, false
        )
        // A missing image view stops binding with an exception whose message ends with the
        // resource name of the expected id.
        val image = ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView?
        if (image == null) {
            val missingId: String =
                view.resources.getResourceName(R.id.img)
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + missingId)
        }
        // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        val result = ImageRowBinding(
            view as ConstraintLayout,
            image
        )
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return result
    }
}
