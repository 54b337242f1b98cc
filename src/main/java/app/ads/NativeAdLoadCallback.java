package app.ads;

import executors.ExecutorHolder;

import android.util.Log;

import callbacks.AdCallbackHandler;
import checks.Preconditions;
import encoding.JsonEncoder;
import operations.TaskResultListener;
import queue.EventQueueHolder;
import results.PendingResults;
import results.Result;
import results.ResultListener;
import sessions.SessionEvent;
import sessions.SessionEventHolder;
import sessions.SessionEvents;
import stringutils.CharsetHolder;
import strings.StringDecoder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener, ResultListener, Continuation, TaskResultListener {
    public final Object holder;

    @Override
    public final void onResult(Result result) {
        EventQueueHolder eventQueueHolder = (EventQueueHolder) this.holder;
        synchronized (eventQueueHolder) {
            ResultListener resultListener = eventQueueHolder.listener;
            if (resultListener instanceof PendingResults) {
                eventQueueHolder.pending.add(result);
            }
            resultListener.onResult(result);
        }
    }

    @Override
    public final Object apply(Object value) {
        SessionEventHolder sessionEventHolder = (SessionEventHolder) this.holder;
        SessionEvent sessionEvent = (SessionEvent) value;
        sessionEventHolder.getClass();
        JsonEncoder jsonEncoder = SessionEvents.encoder;
        jsonEncoder.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            jsonEncoder.encode(sessionEvent, stringWriter);
        } catch (IOException ignored) {
        }
        String encoded = stringWriter.toString();
        Preconditions.checkExpressionValueIsNotNull(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        byte[] bytes = encoded.getBytes(CharsetHolder.charset);
        Preconditions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public NativeAdLoadCallback(Object holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdCallbackHandler adCallbackHandler = (AdCallbackHandler) this.holder;
        Preconditions.checkNotNull(adCallbackHandler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adCallbackHandler.invoke(nativeAd);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.holder;
        ExecutorService executorService = ExecutorHolder.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            taskCompletionSource.trySetException(task.getException());
            return null;
        }
    }
}
