/*
 * Gives a rounded-rectangle outline covering the stored view's full width and height, with radius
 * passed through dpToPx; the v argument to getOutline is ignored.
 */
package app.crypto.strings

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.recorder.ActivityContextOwner

class RoundedOutlineProvider(

    private val context: ActivityContextOwner<*>,

    private val view: View,

    private val radius: Int

) : ViewOutlineProvider() {

    override fun getOutline(v: View?, outline: Outline?) {

        outline?.setRoundRect(0, 0, view.width, view.height, dpToPx(context, radius))

    }

}
