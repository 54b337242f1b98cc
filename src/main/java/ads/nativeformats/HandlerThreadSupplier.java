/*
 * Supplies a new, unstarted HandlerThread on each get, named from a fixed prefix and this
 * supplier's threadId.
 */
package ads.nativeformats;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ThreadSupplier {
    public final int threadId;

    public HandlerThreadSupplier(int threadId) {
        this.threadId = threadId;
    }

    @Override
    public Object get() {
        return new HandlerThread(Strings.concatWithId(threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
