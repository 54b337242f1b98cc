// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public class DefaultAudioSink implements AudioSink {
    public Counters counters;

    public static class Counters {
        public ListenerHolder listener;

        public long getSampleCount() { return 0; }

        public long getPlayedFrames() { return 0; }
    }
}
