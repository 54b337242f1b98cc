// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public class ByteData {
    public static final ByteData EMPTY = new ByteData();
}
