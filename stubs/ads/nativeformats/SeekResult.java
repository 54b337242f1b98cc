// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class SeekResult {
    public final SeekPosition first, second;

    public SeekResult(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
