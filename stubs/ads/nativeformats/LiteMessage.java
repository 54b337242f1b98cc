// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

/**
 * Here the parse methods return null and toByteArray returns empty bytes, while protobuf-lite
 * parses and serializes the real fields.
 */
public abstract class LiteMessage {
    public static void registerDefaultInstance(Class type, LiteMessage instance) {}

    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteData data, ExtensionTable registry) throws InvalidMessageException {
        return null;
    }

    public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, byte[] bytes, int length, ExtensionRegistry registry) throws InvalidMessageException {
        return null;
    }

    public static void checkMessageInitialized(LiteMessage message) {}

    public static ProtobufList mutableCopy(ProtobufList list) {
        ProtobufArrayList copy = new ProtobufArrayList();
        copy.addAll(list);
        return copy;
    }

    public Object dynamicMethod(LiteMessage message, int method) { return null; }

    public final Object createBuilder() { return dynamicMethod(null, 5); }

    public byte[] toByteArray() { return new byte[0]; }
}
