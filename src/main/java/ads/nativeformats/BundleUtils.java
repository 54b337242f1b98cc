/*
 * Static helpers that write to a Bundle only when a value is non-null or a flag is set, plus a
 * lookup of a nested Bundle.
 */
package ads.nativeformats;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class BundleUtils {
    public static void putStringIfNotNull(@Nullable String key, Bundle bundle, @Nullable String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        // A newly created Bundle is not stored under key in the parent.
        return nested == null ? new Bundle() : nested;
    }

    public static void putStringIf(Bundle bundle, @Nullable String key, @Nullable String value, boolean condition) {
        if (condition && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putBooleanIf(Bundle bundle, @Nullable String key, boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }
}
