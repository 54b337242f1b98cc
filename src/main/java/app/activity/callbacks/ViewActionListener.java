package app.activity.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.ResultKt;

import com.pelvoza.audio.module.activity.SaveRecordActivity;
import com.magic.sound.box.R;

/**
 * Click listener whose behaviour is chosen by kind. Only kind 0 is handled: target is treated as a
 * SaveRecordActivity, its MediaPlayer is toggled between paused and playing, and the play icon is
 * swapped to match. For any other kind the switch matches nothing and onClick does nothing.
 */
public final class ViewActionListener implements View.OnClickListener {

    // selects how target is interpreted in onClick
    public final int kind;

    /**
     * Held as Object and cast in onClick. For kind 0 it must be a SaveRecordActivity, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public ViewActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveRecordActivity saveRecordActivity = (SaveRecordActivity) this.target;
                Preconditions.checkParameter(saveRecordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediaPlayer mediaPlayer = saveRecordActivity.mediaPlayer;
                // A null player counts as not playing, so the start branch runs. The icon changes
                // even though start() is skipped by the null check.
                boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
                if (isPlaying) {
                    try {
                        MediaPlayer mediaPlayer2 = saveRecordActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                        }
                    } catch (Throwable th) {
                        // Exceptions from pause() become a failure value that is thrown away, so
                        // the icon still changes to the play arrow.
                        ResultKt.createFailure(th);
                    }
                    saveRecordActivity.getBinding().playIcon.setImageResource(R.drawable.ic_play_arrow);
                    return;
                }
                saveRecordActivity.getBinding().playIcon.setImageResource(R.drawable.ic_pause_arrow);
                MediaPlayer mediaPlayer3 = saveRecordActivity.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.start();
                    return;
                }
                return;
        }
    }
}
