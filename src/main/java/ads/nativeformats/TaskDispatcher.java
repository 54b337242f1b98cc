/*
 * Produces a signal chosen by mode: mode 0 builds an AdSizeSignal from a SignalTaskSource's
 * context, size info and payload, and any other mode returns a JsonSignal around a new empty
 * JSONObject.
 */
package ads.nativeformats;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskDispatcher implements Callable {
    public final int mode;
    public final TaskSource source;

    public TaskDispatcher(TaskSource builder, int mode) {
        this.mode = mode;
        this.source = builder;
    }

    @Override
    public final Object call() {
        // Mode 0 builds the size signal; any other mode yields an empty JSON signal.
        if (this.mode != 0) {
            JSONObject requestParams = new JSONObject();
            return new JsonSignal(requestParams, 1);
        }
        // A mode-0 source that is not a SignalTaskSource fails here with a ClassCastException.
        SignalTaskSource holder = (SignalTaskSource) this.source;
        RequestParams adParams = holder.requestParams;
        Context context = holder.context;
        zzq requestInfo = adParams.sizeInfo;
        return new AdSizeSignal(context, requestInfo, holder.payload());
    }
}
