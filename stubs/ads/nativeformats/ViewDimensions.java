// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class ViewDimensions {
    public ViewDimensions(int kind, int width, int height) {}
}
