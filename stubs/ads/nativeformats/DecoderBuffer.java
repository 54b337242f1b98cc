// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class DecoderBuffer {
    public int flags;
    public long timeUs;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
