/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's message queue and
 * runs on the handler's thread.
 */
package ads.nativeformats;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
