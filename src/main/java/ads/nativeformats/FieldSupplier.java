/*
 * Returns the payload of the holder's component, cast to ConvertInput. The payload is read on
 * every get call, not captured when the supplier is built.
 */
package ads.nativeformats;

public final class FieldSupplier implements SignalProvider {
    public final ComponentHolder source;

    @Override // ads.nativeformats.SignalProvider
    public final Object get() {
        return ((ConvertInput) this.source.component).payload;
    }

    public FieldSupplier(ComponentHolder holder) {
        this.source = holder;
    }
}
