// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface BundleWriter {
    default void writeToBundle(Object bundle) { applyTo(bundle); }

    default void applyTo(Object bundle) { writeToBundle(bundle); }
}
