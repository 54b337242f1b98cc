package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.lifecycle.EventTracker;
import checks.NullChecks;
import crypto.StringDecoder;
import files.FileOps;
import text.TextUtil;

import com.pelvoza.audio.module.activity.RecordActivity;
import com.pelvoza.audio.module.activity.SaveRecordActivity;

import java.io.File;

/**
 * Click listener for the SaveRecordActivity button.
 *
 * <p>When the activity has a file path, it releases the player, deletes that file, opens
 * RecordActivity, finishes the current screen and logs an event.
 */
public final class SaveRecordClickListener implements View.OnClickListener {

    public final SaveRecordActivity activity;

    public SaveRecordClickListener(SaveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SaveRecordActivity activity = this.activity;
        int flags = SaveRecordActivity.NO_FLAGS;
        NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String filePath = activity.getFilePath();
        NullChecks.checkNotNullValue(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtil.isEmpty(filePath)) {
            activity.releasePlayer();
            FileOps.deleteFile(new File(activity.getFilePath()));
            activity.startActivity(new Intent(activity, RecordActivity.class));
            activity.finish();
            EventTracker.logEvent(EventTracker.instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
