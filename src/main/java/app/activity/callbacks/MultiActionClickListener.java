package app.activity.callbacks;

import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.FileShareHelper;

import com.pelvoza.audio.module.activity.AudioWatchActivity;

/**
 * Click listener whose action is chosen by {@code type}.
 *
 * <p>Type 0 treats the target as an AudioWatchActivity and opens its file through
 * {@link FileShareHelper}.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AudioWatchActivity activity = (AudioWatchActivity) target;
                Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String filePath = activity.getFilePath();
                Preconditions.checkNotNullValue(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FileShareHelper.viewFile(activity, filePath);
                break;
            default:
                break;
        }
    }
}
