/*
 * Estimates the playback position, in microseconds, of an AudioTrack for the sink it is built
 * with. configure must be called with a track before getCurrentPositionUs. While the track plays,
 * that method samples the playback head into a ring of offsets from the system clock, polls
 * hardware timestamps through a small state machine in timestampPoller, and reads latency by
 * reflection for passthrough output. It then chooses either the timestamp estimate or the averaged
 * head estimate, blends the two across a switch, and posts a one-time start event.
 * getPlaybackHeadPosition builds a 64-bit frame count from the track's 32-bit head by counting
 * wraps, and hasPendingDataAt also relies on it.
 */
package ads.nativeformats;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public final class AudioPositionTracker {
    /**
     * Ring of up to ten offsets, each a head position in microseconds minus the system time at
     * which it was sampled.
     */
    public final long[] rawPositionDeltas;
    public final AudioSink sink;

    @Nullable public AudioTrack audioTrack;
    public int sampleRate;
    public boolean passthrough;
    public boolean skipTimestampPolling;
    public int bytesPerFrame;
    public int bufferSize;
    @Nullable public AudioTimestampTracker timestampPoller;
    /**
     * AudioTrack.getLatency found by reflection; null when the method is absent or after a call to
     * it throws.
     */
    @Nullable public Method getLatencyMethod;
    public long latencyUpdateTimeUs;
    public long audioLatencyUs;
    /**
     * Computed only for passthrough output; otherwise it holds the same sentinel as the other
     * unset fields, and only the passthrough latency branch reads it.
     */
    public long bufferDurationUs;

    public long lastPositionPollTimeMs;
    public long maxPositionUs;
    /**
     * Last 32-bit head reading, plus rawPlaybackHeadPositionOffset when timestamp polling is
     * skipped; combined with rawPlaybackHeadWrapCount it gives a 64-bit frame count.
     */
    public long lastRawPlaybackHeadPosition;
    public long rawPlaybackHeadWrapCount;
    public long rawPlaybackHeadPositionOffset;
    public boolean isWaitingForStart;
    public long pausedPositionUs;
    public long pauseStartTimeMs;
    /**
     * System time in ms when the head first read zero while playing; it is cleared whenever a
     * non-stalled reading arrives.
     */
    public long stalledSinceMs;

    /**
     * Next slot to write in rawPositionDeltas; validSampleCount stops growing at ten.
     */
    public int sampleIndex;
    public int validSampleCount;
    public long lastSampleTimeUs;
    public long averageRawPositionUs;

    public float playbackSpeed;

    public boolean hasNotifiedStart;
    /**
     * Whether the previous call used a timestamp, with that call's time and returned position;
     * when the flag changes, the switch point that smoothing blends from is recorded.
     */
    public boolean lastUsingTimestamp;
    public long lastSystemTimeUs;
    public long lastPositionUs;
    public long lastSwitchPositionUs;
    public long lastSwitchSystemTimeUs;

    public AudioPositionTracker(DefaultAudioSink sink) {
        this.sink = sink;
        try {
            // When the method is missing, getLatencyMethod stays null and audioLatencyUs remains
            // zero.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            // The method is unavailable, so we can't get the latency.
        }
        rawPositionDeltas = new long[10];
    }

    public final void configure(AudioTrack audioTrack, boolean tunneling, int outputEncoding, int outputPcmFrameSize, int bufferSize) {
        this.audioTrack = audioTrack;
        bytesPerFrame = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        timestampPoller = new AudioTimestampTracker(audioTrack);
        sampleRate = audioTrack.getSampleRate();
        // Timestamp polling is skipped only for tunneled AC3 or E-AC3 output below SDK 23;
        // getPlaybackHeadPosition then applies its paused-offset handling.
        skipTimestampPolling =
                tunneling
                        && MediaUtil.SDK_INT < 23
                        && (outputEncoding == AudioFormat.ENCODING_AC3 || outputEncoding == AudioFormat.ENCODING_E_AC3);
        passthrough = MediaUtil.isPassthroughEncoding(outputEncoding);
        // Example: bufferSize 6144 bytes with 4-byte frames at 48000 Hz is 1536 frames, so 1536 ×
        // 1000000 / 48000 = 32000 us, which is later subtracted from the reported latency.
        bufferDurationUs = passthrough ? (long) (bufferSize / outputPcmFrameSize) * 1000000L / sampleRate : (-9223372036854775807L);
        // Head tracking, pause and stall markers, latency and speed go back to their starting
        // values for the new track.
        lastRawPlaybackHeadPosition = 0;
        rawPlaybackHeadWrapCount = 0;
        rawPlaybackHeadPositionOffset = 0;
        isWaitingForStart = false;
        pauseStartTimeMs = -9223372036854775807L;
        stalledSinceMs = -9223372036854775807L;
        latencyUpdateTimeUs = 0;
        audioLatencyUs = 0;
        playbackSpeed = 1.0F;
    }

    public final long getCurrentPositionUs(boolean sourceEnded) {
        long positionUs;
        // Sampling and polling happen only while playing.
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            long systemTimeUs = System.nanoTime() / 1000;
            boolean hasPlaybackPosition = true;
            // The head is sampled at most once every 30 ms; between samples the stored average is
            // reused.
            if (systemTimeUs - lastSampleTimeUs >= 30000) {
                long rawPlaybackHeadPosition = getPlaybackHeadPosition();
                // Example: 48000 frames at 48000 Hz is 1000000 us.
                long playbackPositionUs = rawPlaybackHeadPosition * 1000000L / sampleRate;

                if (playbackPositionUs != 0) {
                    // The offset is the position (divided by speed when speed is not 1.0) minus
                    // now, so adding a later system time extrapolates the position; e.g. 1000000
                    // us at system time 5000000 stores -4000000.
                    rawPositionDeltas[sampleIndex] = ((playbackSpeed != 1.0f ? Math.round(playbackPositionUs / (double) playbackSpeed) : playbackPositionUs) - systemTimeUs);
                    // Once ten samples exist, the oldest slot is overwritten.
                    sampleIndex = (sampleIndex + 1) % 10;
                    if (validSampleCount < 10) {
                        validSampleCount++;
                    }
                    lastSampleTimeUs = systemTimeUs;
                    // Each delta is divided by the count before summing, and the average is
                    // rebuilt from all valid slots on every sample.
                    averageRawPositionUs = 0;
                    for (int i = 0; i < validSampleCount; i++) {
                        averageRawPositionUs += rawPositionDeltas[i] / validSampleCount;
                    }
                } else {
                    // Nothing has been played yet, so timestamps and latency are not sampled.
                    hasPlaybackPosition = false;
                }
            }

            // Timestamp and latency work runs when this call's head sample gave a nonzero position
            // or when no sample was due.
            if (hasPlaybackPosition && !skipTimestampPolling) {
                AudioTimestampTracker audioTimestampTracker = timestampPoller;
                boolean useTimestamp = false;
                // positionOffset holds the system time of the last timestamp poll here, and
                // sleepIntervalUs sets the spacing between polls.
                if (systemTimeUs - audioTimestampTracker.positionOffset >= audioTimestampTracker.sleepIntervalUs) {
                    AudioTimestampV19 audioTimestampV19 = audioTimestampTracker.tracker;
                    audioTimestampTracker.positionOffset = systemTimeUs;
                    // AudioTrack.getTimestamp fills audioTimestamp and returns whether a timestamp
                    // was available.
                    boolean isTimestampAvailable = audioTimestampV19.audioTrack.getTimestamp(audioTimestampV19.audioTimestamp);
                    if (isTimestampAvailable) {
                        long framePosition = audioTimestampV19.audioTimestamp.framePosition;
                        // A frame position lower than the last one counts as a 32-bit wrap, and
                        // extendedFramePosition adds wrapCount × 2^32.
                        if (audioTimestampV19.lastFramePosition > framePosition) {
                            audioTimestampV19.wrapCount++;
                        }
                        audioTimestampV19.lastFramePosition = framePosition;
                        audioTimestampV19.extendedFramePosition = framePosition + (audioTimestampV19.wrapCount << 32);
                    }
                    useTimestamp = true;
                    // State 0 waits for a timestamp taken at or after startTimeMicros, records its
                    // frame position and moves to 1. State 1 moves to 2 once the frame position
                    // passes that value and back to 0 if timestamps stop. State 2 drops to 0 when
                    // one is missing, state 3 returns to 0 when one reappears, and any other state
                    // uses whatever is available.
                    int timestampState = audioTimestampTracker.state;
                    if (timestampState != 0) {
                        if (timestampState != 1) {
                            if (timestampState != 2) {
                                if (timestampState != 3) {
                                    useTimestamp = isTimestampAvailable;
                                } else if (isTimestampAvailable) {
                                    audioTimestampTracker.setState(0);
                                } else {
                                    useTimestamp = false;
                                }
                            } else if (!isTimestampAvailable) {
                                audioTimestampTracker.setState(0);
                                useTimestamp = false;
                            }
                        } else if (isTimestampAvailable) {
                            if (audioTimestampTracker.tracker.extendedFramePosition > audioTimestampTracker.lastPosition) {
                                audioTimestampTracker.setState(2);
                            }
                        } else {
                            audioTimestampTracker.setState(0);
                            useTimestamp = false;
                        }
                    } else if (isTimestampAvailable) {
                        AudioTimestampV19 currentTimestamp = audioTimestampTracker.tracker;
                        if ((currentTimestamp.audioTimestamp.nanoTime / 1000) >= audioTimestampTracker.startTimeMicros) {
                            audioTimestampTracker.lastPosition = currentTimestamp.extendedFramePosition;
                            audioTimestampTracker.setState(1);
                        } else {
                            useTimestamp = false;
                        }
                    } else {
                        // After more than 500 ms past startTimeMicros in state 0 without any
                        // timestamp, the tracker moves to state 3.
                        if (systemTimeUs - audioTimestampTracker.startTimeMicros > 500000) {
                            audioTimestampTracker.setState(3);
                        }
                        useTimestamp = false;
                    }
                }
                // The timestamp is checked against the system clock and against the playback head.
                // If either differs by more than 5 s, the state becomes 4, and a later consistent
                // timestamp while in state 4 resets it to 0.
                if (useTimestamp) {
                    AudioTimestampV19 audioTimestampV19 = audioTimestampTracker.tracker;
                    long timestampSystemTimeUs = audioTimestampV19.audioTimestamp.nanoTime / 1000;
                    long timestampPositionFrames = audioTimestampV19.extendedFramePosition;
                    long playbackHeadPosition = getPlaybackHeadPosition();
                    long playbackHeadPositionUs = (1000000L * playbackHeadPosition) / sampleRate;
                    if (Math.abs(timestampSystemTimeUs - systemTimeUs) > 5000000) {
                        DefaultAudioSink defaultAudioSink = (DefaultAudioSink) sink;

                        long sampleCount = defaultAudioSink.counters.getSampleCount();
                        long playedFrames = defaultAudioSink.counters.getPlayedFrames();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Spurious audio timestamp (system clock mismatch): ");
                        sb.append(timestampPositionFrames);
                        sb.append(", ");
                        sb.append(timestampSystemTimeUs);
                        sb.append(", ");
                        sb.append(systemTimeUs);
                        sb.append(", ");
                        sb.append(playbackHeadPositionUs);
                        sb.append(", ");
                        sb.append(sampleCount);
                        sb.append(", ");
                        sb.append(playedFrames);
                        Logger.w("DefaultAudioSink", sb.toString());
                        timestampPoller.setState(4);
                    } else if (Math.abs((timestampPositionFrames * 1000000L) / sampleRate - playbackHeadPositionUs) > 5000000) {
                        DefaultAudioSink defaultAudioSink = (DefaultAudioSink) sink;

                        long sampleCount = defaultAudioSink.counters.getSampleCount();
                        long playedFrames = defaultAudioSink.counters.getPlayedFrames();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Spurious audio timestamp (frame position mismatch): ");
                        sb.append(timestampPositionFrames);
                        sb.append(", ");
                        sb.append(timestampSystemTimeUs);
                        sb.append(", ");
                        sb.append(systemTimeUs);
                        sb.append(", ");
                        sb.append(playbackHeadPositionUs);
                        sb.append(", ");
                        sb.append(sampleCount);
                        sb.append(", ");
                        sb.append(playedFrames);
                        Logger.w("DefaultAudioSink", sb.toString());
                        timestampPoller.setState(4);
                    } else if (timestampPoller.state == 4) {
                        timestampPoller.setState(0);
                    }
                }
                // Latency is read only for passthrough output and at most once every 500 ms.
                if (passthrough) {
                    Method method = getLatencyMethod;
                    if (method != null && systemTimeUs - latencyUpdateTimeUs >= 500000) {
                        try {
                            // getLatency reports milliseconds; with the buffer example above, 100
                            // ms gives 100000 - 32000 = 68000 us. The result is then clamped at
                            // zero, and any value over 5 s is replaced by zero.
                            audioLatencyUs = ((Integer) method.invoke(audioTrack)).intValue() * 1000L - bufferDurationUs;
                            audioLatencyUs = Math.max(audioLatencyUs, 0L);
                            if (audioLatencyUs > 5000000) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Ignoring impossibly large audio latency: ");
                                sb.append(audioLatencyUs);
                                Logger.w("DefaultAudioSink", sb.toString());
                                audioLatencyUs = 0;
                            }
                        } catch (Exception e) {
                            // Any failure of the reflective call disables later latency reads, and
                            // audioLatencyUs keeps its last value.
                            getLatencyMethod = null;
                        }
                        // The update time advances even after a failure.
                        latencyUpdateTimeUs = systemTimeUs;
                    }
                }
            }
        }

        long systemTimeUs = System.nanoTime() / 1000;
        // Only state 2 makes the timestamp the position source; every other state falls back to
        // the head.
        boolean usingTimestamp = timestampPoller.state == 2;
        if (usingTimestamp) {
            AudioTimestampV19 audioTimestampV19 = timestampPoller.tracker;
            long timestampPositionFrames = audioTimestampV19.extendedFramePosition;
            long scaleByPlaybackSpeed = MediaUtil.scaleByPlaybackSpeed(systemTimeUs - (audioTimestampV19.audioTimestamp.nanoTime / 1000), playbackSpeed);
            // Example: an extended frame position of 96000 at 48000 Hz is 2000000 us, plus the
            // time since the timestamp was taken, passed through MediaUtil.scaleByPlaybackSpeed.
            positionUs = (timestampPositionFrames * 1000000L) / sampleRate + scaleByPlaybackSpeed;
        } else {
            // With no head samples yet, the raw head is converted directly; otherwise the averaged
            // offset is added to the current system time.
            if (validSampleCount == 0) {
                positionUs = (getPlaybackHeadPosition() * 1000000L) / sampleRate;
            } else {
                positionUs = MediaUtil.scaleByPlaybackSpeed(systemTimeUs + averageRawPositionUs, playbackSpeed);
            }

            // Latency is subtracted, clamped at zero, only while the source has not ended.
            if (!sourceEnded) {
                positionUs = Math.max(0L, positionUs - audioLatencyUs);
            }
        }

        long smoothedPositionUs;
        // On a switch between the two sources, the previous call's time and position become the
        // start of a one-second blend.
        if (lastUsingTimestamp != usingTimestamp) {
            lastSwitchSystemTimeUs = lastSystemTimeUs;
            lastSwitchPositionUs = lastPositionUs;
        }

        long elapsedSinceSwitch = systemTimeUs - lastSwitchSystemTimeUs;
        // Within 1 s of a switch, the old position extrapolated by the elapsed time is mixed with
        // the new estimate using a weight in thousandths; e.g. 250000 us after the switch gives
        // (750 × extrapolated + 250 × new) / 1000.
        if (elapsedSinceSwitch < 1000000L) {
            smoothedPositionUs = MediaUtil.scaleByPlaybackSpeed(elapsedSinceSwitch, playbackSpeed) + lastSwitchPositionUs;
            smoothedPositionUs = ((1000L - (elapsedSinceSwitch * 1000L / 1000000L)) * smoothedPositionUs + positionUs * (elapsedSinceSwitch * 1000L / 1000000L)) / 1000L;
        } else {
            smoothedPositionUs = positionUs;
        }

        // The first time the returned position moves forward, a start event is posted carrying the
        // wall-clock time minus the media time elapsed since the last call, divided by speed when
        // speed is not 1.0; configure does not reset hasNotifiedStart.
        if (!hasNotifiedStart && smoothedPositionUs > lastPositionUs) {
            hasNotifiedStart = true;

            float speedAdjustedUs = playbackSpeed;
            long mediaDurationMs = MediaUtil.usToMs(smoothedPositionUs - lastPositionUs);
            long speedAdjustedMs = speedAdjustedUs != 1.0f ? Math.round(mediaDurationMs / (double) speedAdjustedUs) : mediaDurationMs;
            long speedAdjustedPositionMs = System.currentTimeMillis() - speedAdjustedMs;
            ListenerHolder listenerHolder = ((DefaultAudioSink) sink).counters.listener;
            // Nothing is posted when there is no listener or the dispatcher has no handler, yet
            // the start is still marked as notified.
            if (listenerHolder != null) {
                AudioEventDispatcher eventDispatcher = listenerHolder.owner.eventDispatcher;
                Handler handler = eventDispatcher.handler;
                if (handler != null) {
                    handler.post(new PositionEventTask(eventDispatcher, speedAdjustedPositionMs));
                }
            }
        }

        // Saved for the next call's switch detection, smoothing and start check.
        lastSystemTimeUs = systemTimeUs;
        lastPositionUs = smoothedPositionUs;
        lastUsingTimestamp = usingTimestamp;
        return smoothedPositionUs;
    }

    public final boolean hasPendingDataAt(long writtenFrames) {
        long currentPositionUs = getCurrentPositionUs(false);
        // The current position is converted to frames, rounding up; e.g. 1000000 us at 48000 Hz
        // gives 48000, so data is pending while more frames than that have been written.
        if (writtenFrames <= ((currentPositionUs * sampleRate + 999999L) / 1000000L)) {
            // With polling skipped, a paused track whose head reads zero also counts as having
            // pending data.
            if (skipTimestampPolling) {
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                    if (getPlaybackHeadPosition() == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final long getPlaybackHeadPosition() {
        long positionMs = SystemClock.elapsedRealtime();
        int state;
        // While pauseStartTimeMs is set, the track is not queried: the result is pausedPositionUs
        // plus frames for the time since then, rounded up and capped at maxPositionUs.
        if (pauseStartTimeMs != -9223372036854775807L) {
            long framesSincePause = (MediaUtil.scaleByPlaybackSpeed(MediaUtil.msToUs(positionMs) - pauseStartTimeMs, playbackSpeed) * sampleRate + 999999L) / 1000000L;
            return Math.min(maxPositionUs, pausedPositionUs + framesSincePause);
        }
        // The track is queried at most once every 5 ms; between polls the cached value is
        // returned.
        if (positionMs - lastPositionPollTimeMs >= 5) {
            AudioTrack track = audioTrack;
            state = track.getPlayState();

            // A stopped track leaves the cached position unchanged.
            if (state != AudioTrack.PLAYSTATE_STOPPED) {
                long audioTrackPosition = track.getPlaybackHeadPosition();
                // getPlaybackHeadPosition returns an int that holds an unsigned 32-bit count, so
                // the mask keeps it non-negative.
                long rawPosition = audioTrackPosition & 0xFFFFFFFFL;

                if (skipTimestampPolling) {
                    if (state == AudioTrack.PLAYSTATE_PAUSED) {
                        // A paused head that reads zero takes the last raw position as its offset,
                        // so the count continues from there instead of restarting.
                        if (rawPosition == 0) {
                            rawPlaybackHeadPositionOffset = lastRawPlaybackHeadPosition;
                        }
                        state = AudioTrack.PLAYSTATE_PAUSED;
                    }
                    rawPosition += rawPlaybackHeadPositionOffset;
                }

                boolean stalled = false;
                // On SDK 29 and below, a zero head after a positive one while playing is treated
                // as a stall, which leaves the cached position and wrap count untouched.
                if (MediaUtil.SDK_INT <= 29) {
                    if (rawPosition == 0 && lastRawPlaybackHeadPosition > 0 && state == AudioTrack.PLAYSTATE_PLAYING) {
                        if (stalledSinceMs == -9223372036854775807L) {
                            stalledSinceMs = positionMs;
                        }
                        // The head reads zero while playing; keep the last known position.
                        stalled = true;
                    } else {
                        stalledSinceMs = -9223372036854775807L;
                    }
                }

                if (!stalled) {
                    // A drop in the raw value is counted as a 32-bit wrap.
                    if (lastRawPlaybackHeadPosition > rawPosition) {
                        rawPlaybackHeadWrapCount++;
                    }
                    lastRawPlaybackHeadPosition = rawPosition;
                }
            }
            lastPositionPollTimeMs = positionMs;
        }

        // Example: a last raw value of 0x100 after one wrap gives 0x100 + 2^32 = 4294967552
        // frames.
        return Long.valueOf(lastRawPlaybackHeadPosition + (rawPlaybackHeadWrapCount << 32)).longValue();
    }
}
