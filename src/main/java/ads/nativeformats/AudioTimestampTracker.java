/*
 * Holds polling state for an AudioTrack timestamp reader. setState records the state code and
 * picks how long to wait before the next poll, in microseconds. State 0 also resets the position
 * offset and last position, and stamps the start time.
 */
package ads.nativeformats;

import android.media.AudioTrack;

import androidx.annotation.Nullable;

public final class AudioTimestampTracker {
    public long lastPosition;
    public long positionOffset;
    /**
     * setState fills this in: 10000 for states 0 and 1, 10000000 for states 2 and 3, and 500000
     * for any other code.
     */
    public long sleepIntervalUs;
    public int state;
    public long startTimeMicros;
    @Nullable
    public final AudioTimestampV19 tracker;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        int sdkInt = DeviceInfo.sdkInt;
        this.tracker = new AudioTimestampV19(audioTrack);
        // Starting in state 0 initializes the offset, the last position and the start time.
        setState(0);
    }

    public final void setState(int state) {
        long interval;
        this.state = state;
        if (state != 0) {
            if (state == 1) {
                interval = 10000;
            } else if (state == 2 || state == 3) {
                interval = 10000000;
            } else {
                interval = 500000;
            }
        } else {
            this.positionOffset = 0L;
            this.lastPosition = -1L;
            // Dividing nanoTime by 1000 gives microseconds, the same unit as the poll interval.
            this.startTimeMicros = System.nanoTime() / 1000;
            interval = 10000;
        }
        this.sleepIntervalUs = interval;
    }
}
