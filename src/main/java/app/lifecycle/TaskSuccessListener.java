/*
 * Listens for completion of a Play services Task with a Boolean result and, only on success, tells
 * the RemoteConfigLoader to load its settings.
 */
package app.lifecycle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskSuccessListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigLoader owner;

    @Override
    public final void onComplete(Task task) {
        // Failed or cancelled tasks do nothing, and the Boolean result itself is not read.
        if (task.isSuccessful()) {
            this.owner.loadSettings();
        }
    }

    public TaskSuccessListener(RemoteConfigLoader remoteConfigLoader) {
        this.owner = remoteConfigLoader;
    }
}
