package app.activity.callbacks;

import android.view.View;

import base.Stoppable;
import checks.NullChecks;
import crypto.StringDecoder;
import app.crypto.strings.FileShareHelper;

import com.pelvoza.audio.module.activity.AudioWatchActivity;

/**
 * Click listener whose action is chosen by {@code type}.
 *
 * <p>Type 0 treats the target as an AudioWatchActivity and opens its file through
 * {@link FileShareHelper}; any other type treats the target as a {@link Stoppable} and stops it.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int label) {
        this.type = label;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AudioWatchActivity activity = (AudioWatchActivity) target;
                int code = AudioWatchActivity.DEFAULT_CODE;
                NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String filePath = activity.getFilePath();
                NullChecks.checkNotNullValue(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FileShareHelper.viewFile(activity, filePath);
                break;
            default:
                ((Stoppable) target).stop();
                break;
        }
    }
}
