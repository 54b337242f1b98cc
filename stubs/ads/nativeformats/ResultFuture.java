// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

public interface ResultFuture extends BaseFuture {}
