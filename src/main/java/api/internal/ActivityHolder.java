/*
 * Keeps one Activity in a final field, checked for null once at construction.
 */
package api.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Simple holder for a non-null Activity.
 */
public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(@NonNull Activity activity) {
        // The annotation alone does not stop null at runtime.
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        this.activity = activity;
    }
}
