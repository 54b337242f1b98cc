/*
 * Toggles the activity's MediaPlayer on click and keeps the play icon in step with it. A playing
 * player is paused and gets the play arrow. Any other state gets the pause arrow and a start()
 * call.
 */
package app.activity.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.ResultKt;

import com.pelvoza.audio.module.activity.AudioSavedActivity;
import com.magic.sound.box.R;

public final class PlayPauseListener implements View.OnClickListener {

    public final AudioSavedActivity activity;

    public PlayPauseListener(AudioSavedActivity audioSavedActivity) {
        this.activity = audioSavedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSavedActivity audioSavedActivity = this.activity;
        Preconditions.checkParameter(audioSavedActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MediaPlayer mediaPlayer = audioSavedActivity.mediaPlayer;
        // toggle playback and switch the play/pause icon accordingly
        boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        // A null player counts as not playing. The icon then still switches to pause, while the
        // null check below skips start().
        if (isPlaying) {
            // The field is read again here. Any exception from pause() is wrapped into a failure
            // value that is thrown away, so the icon update below still runs.
            try {
                MediaPlayer mediaPlayer2 = audioSavedActivity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            audioSavedActivity.getBinding().playIcon.setImageResource(R.drawable.ic_play_arrow);
            return;
        }
        audioSavedActivity.getBinding().playIcon.setImageResource(R.drawable.ic_pause_arrow);
        MediaPlayer mediaPlayer3 = audioSavedActivity.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.start();
        }
    }
}
