// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface SignalProvider extends Source {
    @Override
    default Object get() { return getValue(); }

    default Object getValue() { return create(); }

    default Object create() { return get(); }
}
