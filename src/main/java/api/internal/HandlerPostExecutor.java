package api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts every submitted Runnable to a {@link Handler}, so it runs on the
 * thread that owns the Handler.
 */
public final class HandlerPostExecutor implements Executor {

    public final Handler handler;

    public HandlerPostExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable callback) {
        handler.post(callback);
    }
}
