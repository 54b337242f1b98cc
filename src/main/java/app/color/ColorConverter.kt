/*
 * Plugs one class into several registry and factory interfaces, and in its companion holds colour
 * tables, colour helpers and coroutine undelivered-element handling. The instance methods pass
 * calls straight through. Services are looked up through ServiceLocator and unwrapped, keys are
 * cast and answered with a fresh PrimitiveResult, and extractor requests get two new extractors
 * whatever the URI. The colour helpers turn sRGB channels into linear values, and L* into XYZ and
 * then ARGB. deliverUndelivered runs an element handler and sends anything it throws to the
 * context's coroutine exception handler.
 */
package app.color

import ads.nativeformats.ExtractorConfig
import ads.nativeformats.ExtractorFlags
import ads.nativeformats.ExtractorsFactory
import ads.nativeformats.Extractor
import ads.nativeformats.FirstExtractor
import ads.nativeformats.KeyFormat
import ads.nativeformats.NumberHolder
import ads.nativeformats.PrimitiveFactory
import ads.nativeformats.PrimitiveResult
import ads.nativeformats.SecondExtractor
import ads.nativeformats.SerializedKey
import ads.nativeformats.ServiceRegistry
import android.graphics.Color
import android.net.Uri
import colorspace.XyzColors
import com.google.android.gms.ads.internal.overlay.zzo
import java.security.GeneralSecurityException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import measurement.bridge.BridgeMessenger
import measurement.bridge.BridgeRegistry
import services.ServiceLocator
import services.ServiceWrapper

class ColorConverter() :
    ExtractorsFactory,
    PrimitiveFactory,
    ServiceRegistry,
    BridgeMessenger
{
    // The Int argument is ignored, so this builds the same object as the no-argument constructor.
    constructor(i: Int) : this()

    override fun getService(): Any {
        val bridge = BridgeRegistry
        val entries = bridge.entries
        val locator = ServiceLocator
        val serviceLocator = locator.instance
        // Unchecked cast: a registry result that is not a ServiceWrapper throws
        // ClassCastException.
        val wrapper = serviceLocator.registry.getService() as ServiceWrapper
        return wrapper.getService()
    }

    override fun setService(inst: Any) {
        // inst must be a zzo, or the cast throws ClassCastException before zzbL runs.
        val app = inst as zzo
        app.zzbL()
    }

    @Throws(GeneralSecurityException::class)
    override fun getPrimitive(key: SerializedKey): Any {
        // The cast acts as a check: a key that is not a KeyFormat throws ClassCastException
        // instead of getting a result.
        key as KeyFormat

        return PrimitiveResult()
    }

    // uri and headers do not affect the result; each call returns a new array holding a fresh
    // FirstExtractor and then a SecondExtractor.
    override fun createExtractors(uri: Uri, headers: Map<Any, Any>): Array<Extractor> {
        val flags = ExtractorFlags.defaultFlags
        val config = ExtractorConfig.defaultValue

        val first = FirstExtractor()
        val second = SecondExtractor()

        return arrayOf(first, second)
    }

    companion object {

        val zeroValue = NumberHolder(0)

        var instance: ColorConverter? = null

        val nameIdTagAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
        )

        val nameTagAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tag
        )

        val cat02Matrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        // Inverse of the matrix above
        val cat02InverseMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Reference white on a 0..100 scale; labToArgb multiplies the normalized X, Y and Z by
         * these entries.
         */
        val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * These five instances are built eagerly when the companion object is first initialized.
         */
        val firstInstance = ColorConverter()
        val secondInstance = ColorConverter()
        val thirdInstance = ColorConverter()
        val fourthInstance = ColorConverter()
        val fifthInstance = ColorConverter()

        // sRGB gamma expansion of a 0..255 channel, scaled to 0..100
        fun gammaExpandChannel(channel: Int): Float {
            // Example: channel 10 gives 0.0392, under the 0.04045 knee, so the linear branch
            // returns about 0.304; channel 255 gives 1.0 and returns 100.
            val srgb = channel / 255.0f
            return (if (srgb <= 0.04045f) {
                srgb / 12.92f
            } else {
                Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }) * 100.0f
        }

        // Y (0..100) for L* = 50
        fun thresholdLuminance(): Float {
            // (66/116)^3 is about 0.1842, so this returns about 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        // Converts an L* value to an ARGB color through XYZ
        fun labToArgb(luminance: Float): Int {
            // Inputs outside 1..99 become pure black or white without going through XYZ.
            if (luminance < 1.0) return Color.BLACK
            if (luminance > 99.0) return Color.WHITE
            val t = (luminance + 16.0f) / 116.0f
            val yNorm = if (luminance > 8.0) t * t * t else luminance / 903.2963f
            val t3 = t * t * t
            val xNorm = if (t3 > 0.008856452f) t3 else (t * 116.0f - 16.0f) / 903.2963f
            val bNorm = if (t3 > 0.008856452f) t3 else (t * 116.0f - 16.0f) / 903.2963f
            val white = whitePoint
            val xyzX = xNorm * white[0]
            val xyzY = yNorm * white[1]
            val xyzZ = bNorm * white[2]
            return XyzColors.xyzToColor(xyzX, xyzY, xyzZ)
        }

        @OptIn(InternalCoroutinesApi::class)
        fun deliverUndelivered(
            handler: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext
        ) {
            // Passing null means a handler that returns normally yields null and nothing is
            // reported; a throw comes back wrapped and goes to the context's handler.
            safeInvokeHandler(handler, element, null)?.let { ex ->
                handleCoroutineException(context, ex)
            }
        }

        fun safeInvokeHandler(
            handler: (Any?) -> Unit,
            element: Any?,
            exception: UndeliveredElementException?
        ): UndeliveredElementException? {
            // When the handler returns normally, the incoming exception, possibly null, is passed
            // back unchanged.
            return try {
                handler.invoke(element)
                exception
            } catch (ex: Throwable) {
                // A new wrapper is made when there is none yet or when the existing one already
                // has this throwable as its cause; otherwise the throwable is added as suppressed,
                // so a single exception gathers the failures.
                if (exception === null || exception.cause === ex) {
                    UndeliveredElementException(
                        "Exception in undelivered element handler for $element",
                        ex
                    )
                } else {
                    exception.addSuppressed(ex)
                    exception
                }
            }
        }
    }
}
