package app.compat

import entry.LegacyAdEntry
import kotlin.random.Random
import modern.ModernAdEntry
import provider.BaseSdkProvider

open class SdkAwareProvider : BaseSdkProvider() {

    final override fun createProvider(): Random {
        val sdkInt = SdkVersion.sdkInt
        val isOld = sdkInt != null && sdkInt < 34
        return if (isOld) LegacyAdEntry() else ModernAdEntry()
    }

    // SDK level read through reflection; null when not on Android or when the value is not positive
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
