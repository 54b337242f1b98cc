// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class MediaFormat {
    public final long subsampleOffsetUs;

    public MediaFormat(MediaFormatBuilder builder) { subsampleOffsetUs = builder.subsampleOffsetUs; }
}
