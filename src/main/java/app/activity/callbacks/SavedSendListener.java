/*
 * On click, passes the activity's file path to FileShareHelper.shareFile together with the
 * activity, once the path has passed Preconditions.checkValue.
 */
package app.activity.callbacks;

import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.FileShareHelper;

import com.pelvoza.audio.module.activity.AudioSavedActivity;

public final class SavedSendListener implements View.OnClickListener {

    public final AudioSavedActivity activity;

    public SavedSendListener(AudioSavedActivity audioSavedActivity) {
        this.activity = audioSavedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSavedActivity audioSavedActivity = this.activity;
        Preconditions.checkParameter(audioSavedActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The path is read at click time, not when the listener is created.
        String path = audioSavedActivity.getFilePath();
        Preconditions.checkValue(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileShareHelper.shareFile(audioSavedActivity, path);
    }
}
