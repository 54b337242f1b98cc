// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public class MessageBuilder {
    public Object instance;

    public MessageBuilder() {}

    public MessageBuilder(int marker) {}

    public MessageBuilder(Object defaultInstance) { instance = defaultInstance; }

    public void copyOnWrite() {}

    public void ensureMutable() {}

    public Object build() { return instance; }
}
