// Stand-in for the play-services-base listener that drops a completed task from its tracker; only the members the fragments use.
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TrackedTaskListener implements OnCompleteListener {
    public final TaskTracker tracker;
    public final TaskCompletionSource source;

    public TrackedTaskListener(TaskTracker tracker, TaskCompletionSource source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        tracker.map.remove(source);
    }
}
