/*
 * On click, starts MainActivity from the watch screen and finishes the watch screen, so it is no
 * longer on the back stack.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.AudioWatchActivity;

public final class WatchHomeListener implements View.OnClickListener {

    public final AudioWatchActivity activity;

    public WatchHomeListener(AudioWatchActivity audioWatchActivity) {
        this.activity = audioWatchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioWatchActivity audioWatchActivity = this.activity;
        Preconditions.checkParameter(audioWatchActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A plain intent with no flags or extras is used.
        Intent intent = new Intent(audioWatchActivity, MainActivity.class);
        audioWatchActivity.startActivity(intent);
        audioWatchActivity.finish();
    }
}
