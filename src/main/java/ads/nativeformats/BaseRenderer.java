/*
 * Shared base for playback renderers that holds the current sample source, its formats and its
 * stream offset, and tracks how far samples have been read. enable installs a new source and then
 * calls onStreamChanged. readSource pulls data from that source and shifts sample times and the
 * format's subsample offset by the stream offset, so subclasses see times on the renderer's
 * timeline. disable and reset pass state 0 to checkState before clearing the held format or
 * calling their hooks. createRendererException builds a RenderException that carries the format
 * support bits reported by getState.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

public abstract class BaseRenderer implements PlaybackRenderer {
  @Nullable
  public SampleSource             sampleStream;
  @Nullable
  public MediaFormat[]            streams;
  public StreamTracker            streamIndex;
  public final Object             lock = new Object();
  public final FormatHolder       formatHolder;
  public long                     readingPositionUs;
  public boolean                  streamIsFinal;
  public int                      errorCount;
  public long                     streamOffsetUs;
  public boolean                  inErrorHandling;
  public final int                trackType;
  public int                      state;
  public RendererSettings         configuration;
  @Nullable
  public PlayerIdentity           playerIdentity;
  public long                     streamPositionUs;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder();
    // Long.MIN_VALUE is what hasReadStreamToEnd tests for, and enable copies in its position only
    // while this value is held.
    readingPositionUs = Long.MIN_VALUE;
  }

  public final void enable(
      MediaFormat[] streams,
      SampleSource sampleStream,
      long positionUs,
      long offsetUs)
      throws RenderException {
    StateChecks.checkState(!streamIsFinal);
    this.sampleStream = sampleStream;
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = positionUs;
    }
    this.streams = streams;
    streamOffsetUs = offsetUs;
    onStreamChanged(positionUs, offsetUs);
  }

  public final int readSource(
      FormatHolder holder,
      DecoderBuffer buffer,
      int readFlags) {
    int result = sampleStream.readData(holder, buffer, readFlags);
    // For result -4, a buffer with flag 4 resets the read position to Long.MIN_VALUE. It then
    // returns -3 instead of -4 unless the source has been marked final.
    if (result == -4) {
      if (buffer.hasFlag(4)) {
        readingPositionUs = Long.MIN_VALUE;
        return streamIsFinal ? -4 : -3;
      }
      // Sample times are shifted by the stream offset, and the read position only moves forward.
      // For example, a sample at 1000 with offset 500 becomes 1500, and the position rises to 1500
      // if it was lower.
      long timeUs = buffer.timeUs + streamOffsetUs;
      buffer.timeUs = timeUs;
      readingPositionUs = Math.max(readingPositionUs, timeUs);
    } else if (result == -5) {
      MediaFormat format = holder.format;
      // getClass throws a NullPointerException when the holder came back without a format.
      format.getClass();
      long subsampleOffsetUs = format.subsampleOffsetUs;
      // Long.MAX_VALUE leaves the format untouched. Any other subsample offset gets the stream
      // offset added and is stored in a new format on the holder.
      if (subsampleOffsetUs != Long.MAX_VALUE) {
        MediaFormatBuilder builder =
            new MediaFormatBuilder(format);
        builder.subsampleOffsetUs =
            subsampleOffsetUs + streamOffsetUs;
        holder.format =
            new MediaFormat(builder);
        return -5;
      }
    }
    return result;
  }

  public final void disable() {
    StateChecks.checkState(0 == state);
    formatHolder.session = null;
    formatHolder.format = null;
    onDisabled();
  }

  public void onDisabled() { }

  public void onStarted() { }
  public void onStop() throws RenderException { }
  public void onReset() { }
  @Override
  public void handleMessage(
      int messageType,
      @Nullable Object message)
      throws RenderException { }
  public void onSetup() { }

  public abstract void start();

  @Nullable
  public final SampleSource getStream() {
    return sampleStream;
  }

  public final boolean hasReadStreamToEnd() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  public final boolean isSourceEnded() {
    return streamIsFinal;
  }

  public final void flushLock() {
    // Entering and leaving the monitor blocks until any thread currently holding lock releases it.
    synchronized (lock) { }
  }

  public final void reset() {
    StateChecks.checkState(0 == state);
    onReset();
  }

  @Nullable
  public PlaybackClock getMediaClock() {
    return null;
  }

  public void setPlaybackSpeed(
      float currentPlaybackSpeed,
      float targetPlaybackSpeed) { }

  public abstract String getName();

  public abstract int getState(MediaFormat format) throws RenderException;

  public abstract boolean isEnded();

  public abstract boolean isReady();

  public abstract void resetPosition(
      long positionUs,
      boolean joining)
      throws RenderException;

  public abstract void render(
      long positionUs,
      long offsetUs)
      throws RenderException;

  public abstract void onStreamChanged(
      long positionUs,
      long offsetUs)
      throws RenderException;

  public void onEnabled(
      boolean joining,
      boolean mayRenderStartOfStream)
      throws RenderException { }

  public int getCapabilities() throws RenderException {
    return 0;
  }

  public final void checkStream() {
    streamIndex.getClass();
  }

  public final RenderException createRendererException(
      int errorCode,
      @Nullable MediaFormat format,
      Exception cause,
      boolean recoverable) {
    // Support starts at 4. inErrorHandling keeps getState from re-entering this path if it builds
    // an exception itself, and only the low three bits of its result are kept.
    int formatSupport = 4;
    if (format != null && !inErrorHandling) {
      inErrorHandling = true;
      try {
        formatSupport = getState(format) & 7;
      } catch (RenderException rendererException) {
        // format support stays unknown
      } finally {
        inErrorHandling = false;
      }
    }
    return new RenderException(
        1,
        cause,
        errorCode,
        getName(),
        errorCount,
        format,
        format == null ? 4 : formatSupport,
        recoverable);
  }
}
