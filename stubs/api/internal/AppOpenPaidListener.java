// Stand-in for the play-services-base listener that drops a completed task from its tracker; only the members the fragments use.
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppOpenPaidListener implements OnCompleteListener {
    public final AdViewPaidListener tracker;
    public final TaskCompletionSource source;

    public AppOpenPaidListener(AdViewPaidListener tracker, TaskCompletionSource source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        tracker.map.remove(source);
    }
}
