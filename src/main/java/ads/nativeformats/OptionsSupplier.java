/*
 * Option source of type 15 that returns an already-completed future. The future holds a
 * ConfigSignal bound to this supplier when the config has a non-empty value, and null otherwise.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

public final class OptionsSupplier implements OptionsSource {
    @Nullable
    public final AdConfig config;

    @Override // ads.OptionsSource
    public final Async.Future buildOptions() {
        AdConfig adConfig = this.config;
        String value;
        // A null config, a null value and an empty string all lead to a null result.
        return FutureValues.immediate((adConfig != null && (value = adConfig.value) != null && !value.isEmpty()) ? new ConfigSignal(this) : null);
    }

    @Override // ads.OptionsSource
    public final int getType() {
        return 15;
    }

    public OptionsSupplier(@Nullable AdConfig adConfig) {
        this.config = adConfig;
    }
}
