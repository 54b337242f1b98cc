package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.lifecycle.EventTracker;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.io.FilesKt;
import android.text.TextUtils;

import com.pelvoza.audio.module.activity.RecordActivity;
import com.pelvoza.audio.module.activity.SaveRecordActivity;

import java.io.File;

/**
 * Click listener for the SaveRecordActivity button.
 *
 * <p>When the activity has a file path, it releases the player, deletes that file, opens
 * RecordActivity, finishes the current screen and logs an event.
 */
public final class DiscardRecordListener implements View.OnClickListener {

    public final SaveRecordActivity activity;

    public DiscardRecordListener(SaveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SaveRecordActivity activity = this.activity;
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String filePath = activity.getFilePath();
        Preconditions.checkNotNullValue(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty path makes the click do nothing: no file is deleted and the screen stays open.
        if (!TextUtils.isEmpty(filePath)) {
            // Released first so the player no longer holds the file when it is deleted.
            activity.releasePlayer();
            // deleteRecursively also removes a directory's contents. Its result is ignored, so a
            // failed delete still navigates away.
            FilesKt.deleteRecursively(new File(activity.getFilePath()));
            activity.startActivity(new Intent(activity, RecordActivity.class));
            activity.finish();
            EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
