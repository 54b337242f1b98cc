package app.activity.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.ResultKt;

import com.pelvoza.audio.module.activity.AudioWatchActivity;

import com.magic.sound.box.R;

/**
 * Click listener for the AudioWatchActivity play/pause button.
 *
 * <p>While the player is playing it pauses it (reporting any error) and shows the play icon;
 * otherwise it shows the pause icon and starts the player.
 */
public final class WatchPlayListener implements View.OnClickListener {

    public final AudioWatchActivity activity;

    public WatchPlayListener(AudioWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioWatchActivity activity = this.activity;
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // A missing player counts as not playing, so the click takes the play branch.
        boolean isPlaying;
        if (mediaPlayer != null) {
            isPlaying = mediaPlayer.isPlaying();
        } else {
            isPlaying = false;
        }
        if (isPlaying) {
            // Pause
            try {
                // The field is read again here. A failed pause is wrapped and dropped, and the
                // icon still switches to play.
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            activity.getBinding().playIcon.setImageResource(R.drawable.ic_play_arrow);
        } else {
            // Play
            activity.getBinding().playIcon.setImageResource(R.drawable.ic_pause_arrow);
            MediaPlayer mediaPlayer3 = activity.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.start();
            }
        }
    }
}
