/*
 * Continuation that waits for a task yielding a ClearcutSession, then serializes the built log
 * event and sends it through the session's channel with the stored event code. It returns TRUE
 * whenever the task succeeded, even if logging was skipped or failed. It returns FALSE only when
 * the task itself failed.
 */
package ads.nativeformats;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ClearcutLogTask implements Continuation {
    public final LogEventBuilder logger;
    public final int eventCode;

    public ClearcutLogTask(LogEventBuilder builder, int code) {
        this.logger = builder;
        this.eventCode = code;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int code = this.eventCode;
        if (task.isSuccessful()) {
            LogEventBuilder builder = this.logger;
            ClearcutSession session = (ClearcutSession) task.getResult();
            // The event is built and serialized before the enabled check, so this work happens
            // even when the session is disabled.
            byte[] payload = ((LogEventMessage) builder.build()).toBytes();
            try {
                if (session.enabled) {
                    session.channel.setPayload(payload);
                    // The channel is set up in a fixed order: payload, mode 0, event code, then
                    // prepare, before log is called.
                    session.channel.setMode(0);
                    session.channel.setEventCode(code);
                    session.channel.prepare();
                    session.channel.log();
                }
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
