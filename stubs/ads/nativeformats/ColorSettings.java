// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class ColorSettings {
    public static final ColorSettings SDR_DEFAULT = new ColorSettings(1, 2, 3, null);
    public final int colorSpace, colorRange, colorTransfer;
    public final byte[] hdrInfo;

    public ColorSettings(int colorSpace, int colorRange, int colorTransfer, byte[] hdrInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrInfo = hdrInfo;
    }
}
