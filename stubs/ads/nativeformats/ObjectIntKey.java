// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

public final class ObjectIntKey {
    final Object object;
    final int number;

    public ObjectIntKey(Object object, int number) {
        this.object = object;
        this.number = number;
    }

    @Override
    public int hashCode() { return System.identityHashCode(object) * 65535 + number; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIntKey && object == ((ObjectIntKey) other).object && number == ((ObjectIntKey) other).number;
    }
}
