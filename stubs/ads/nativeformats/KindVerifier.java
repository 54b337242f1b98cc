// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public final class KindVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();
}
