/*
 * Returns the holder's content at each get call, so later changes to the holder show up, and the
 * result may be null.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

public final class ValueSupplier implements SignalProvider {
    public final ValueHolder value;

    @Override // ads.nativeformats.SignalProvider
    @Nullable
    public final Object get() {
        return this.value.content;
    }

    public ValueSupplier(ValueHolder holder) {
        this.value = holder;
    }
}
