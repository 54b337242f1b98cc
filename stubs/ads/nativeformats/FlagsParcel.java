// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class FlagsParcel {
    public FlagsParcel(boolean first, String text, int number, byte[] bytes, String[] firstArray, String[] secondArray, boolean second, long value) {}
}
