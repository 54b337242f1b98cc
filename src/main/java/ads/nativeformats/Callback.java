/*
 * Declares the single-method listener interface for key and value results.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

public interface Callback {
    void onResult(String key, @Nullable String val);
}
