package api.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Host through which {@link LifecycleCallback}s are registered and looked up, and which can
 * start activities for a result.
 */
public interface LifecycleHost {

    /** Starts an activity for a result from the host. */
    void startActivityForResult(@NonNull Intent intent, int requestCode);

    /** Returns the callback for the given class and tag, if there is one. */
    @Nullable
    LifecycleCallback getCallback(@NonNull Class clazz, @NonNull String tag);

    /** Returns the hosting activity, if any. */
    @Nullable
    Activity getActivity();

    /** Registers a {@link LifecycleCallback} under the given {@code tag}. */
    void addCallback(@NonNull String tag, @NonNull LifecycleCallback callback);
}
