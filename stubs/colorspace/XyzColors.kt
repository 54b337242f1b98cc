// Stand-in for the color utilities' XYZ-to-ARGB conversion; hands on to androidx.core's ColorUtils.
package colorspace

import androidx.core.graphics.ColorUtils

object XyzColors {
    fun xyzToColor(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}
