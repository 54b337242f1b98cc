// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class SeekRange extends SeekResult {
    public SeekRange(SeekPosition first, SeekPosition second) { super(first, second); }
}
