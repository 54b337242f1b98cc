// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

public final class CombinedResult {
    public CombinedResult(FixedList futures, boolean allMustSucceed) {}
}
