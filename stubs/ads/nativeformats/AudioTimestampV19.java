// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampV19 {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();
    public long lastFramePosition, wrapCount, extendedFramePosition;

    public AudioTimestampV19(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
