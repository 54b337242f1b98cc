// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public final class ConsentInfo extends LiteMessage {
    public static ConsentInfoBuilder newBuilder() { return null; }

    public static void initialize(ConsentInfo info) {}

    public static void setStatus(ConsentInfo info, ConsentStatus status) {}
}
