/*
 * Formats byte counts and millisecond durations for display, and looks up string resources through
 * the shared application context. Format patterns and fallback text come from StringDecoder. The
 * size helper uses the power of 1000 it computes as an index into unitSuffixes.
 */
package app.crypto.strings

import settings.AppContextHolder
import app.crypto.strings.StringDecoder
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object FormatUtils {

    val unitSuffixes = arrayOf<String>()

    fun formatFileSize(bytes: Long): String {
        if (bytes <= 0) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val total = bytes.toDouble()
        val pos: Int
        try {
            // Sizes of zero or less returned early, so log10 only sees positive values; e.g.
            // 1,500,000 bytes gives 6.18 / 3 = 2.06, so pos is 2 and the scaled value is 1.5.
            pos = (log10(total) / log10(1000.0)).toInt()
            return DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(total / 1000.0.pow(pos)) + " " + unitSuffixes.get(pos)
        } catch (e: Exception) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun formatClock(milliseconds: Long): String {
        val clockFormat = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 125,000 ms gives 2 whole minutes and a remainder of 5,000 ms, which is 5 seconds.
        return String.format(clockFormat, milliseconds/60000, milliseconds % 60000 / 1000)
    }

    fun getStringResource(resId: Int): String{
        return try {
            AppContextHolder.provider.getString(resId)
        } catch (e: Exception) {
            ""
        }
    }

}
