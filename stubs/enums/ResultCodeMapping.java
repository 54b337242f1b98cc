// Stand-in for a protobuf-lite enum mapping in the ad SDK; only the members the fragments use.
package enums;

public final class ResultCodeMapping {
    public static int toNumber(int value) { return value; }
}
