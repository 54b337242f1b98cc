// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(int marker) { super(marker); }
}
