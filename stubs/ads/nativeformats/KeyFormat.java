// Stand-in for the ad SDK's bundled Tink part; only the members the fragments use.
package ads.nativeformats;

public class KeyFormat implements SerializedKey {}
