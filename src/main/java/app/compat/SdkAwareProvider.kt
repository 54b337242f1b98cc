package app.compat

import entry.FallbackThreadLocalRandom
import kotlin.random.Random
import modern.PlatformThreadLocalRandom
import provider.PlatformImplementations

open class SdkAwareProvider : PlatformImplementations() {

    final override fun defaultPlatformRandom(): Random {
        val sdkInt = SdkVersion.sdkInt
        val isOld = sdkInt != null && sdkInt < 34
        return if (isOld) FallbackThreadLocalRandom() else PlatformThreadLocalRandom()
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
