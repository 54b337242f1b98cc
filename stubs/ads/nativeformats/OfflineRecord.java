// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public final class OfflineRecord extends LiteMessage {
    public static OfflineRecordBuilder newBuilder() { return null; }

    public static void setTimestamp(OfflineRecord record, long timestamp) {}
}
