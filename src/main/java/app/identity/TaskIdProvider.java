/*
 * Declares a contract for supplying an untyped Play services Task and a Task that completes with a
 * String.
 */
package app.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TaskIdProvider {
    @NonNull Task fetchTask();

    @NonNull Task<String> getId();
}
