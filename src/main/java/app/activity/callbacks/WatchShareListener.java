/*
 * On click, passes the watch screen's file path to FileShareHelper.shareFile together with the
 * activity, once the path has passed Preconditions.checkValue.
 */
package app.activity.callbacks;

import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.FileShareHelper;

import com.pelvoza.audio.module.activity.AudioWatchActivity;

public final class WatchShareListener implements View.OnClickListener {

    public final AudioWatchActivity activity;

    public WatchShareListener(AudioWatchActivity audioWatchActivity) {
        this.activity = audioWatchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioWatchActivity audioWatchActivity = this.activity;
        Preconditions.checkParameter(audioWatchActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The path is read at click time, not when the listener is created.
        String path = audioWatchActivity.getFilePath();
        Preconditions.checkValue(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileShareHelper.shareFile(audioWatchActivity, path);
    }
}
