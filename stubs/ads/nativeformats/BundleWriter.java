// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface BundleWriter {
    void applyTo(Object bundle);
}
