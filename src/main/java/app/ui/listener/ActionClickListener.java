/*
 * Handles clicks for two screens, with the action picked by the integer given at construction.
 * Action 0 opens the creation screen from the main screen and logs an event. Action 1 toggles
 * voice-effect playback and swaps the play button icon to match. The target is cast inside each
 * case, so its type has to match the screen that the action id expects.
 */
package app.ui.listener;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.lifecycle.EventTracker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.CreationActivity;
import com.pelvoza.audio.module.activity.VoiceEffectActivity;
import com.magic.sound.box.R;

// One listener class serves several click actions; actionId selects which one runs.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 do anything, because the switch has no default branch and every other id
     * returns without acting.
     */
    public final int actionId;
    /**
     * This must be a MainActivity for action 0 and a VoiceEffectActivity for action 1, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        boolean z = true;
        switch (i) {
            case 0:
                MainActivity main = (MainActivity) this.target;
                Preconditions.checkNotNullParameter((Object) main, StringDecoder.decode(new byte[]{}, new byte[]{}));
                main.startActivity(new Intent(main, CreationActivity.class));
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 1:
                VoiceEffectActivity voiceEffect = (VoiceEffectActivity) this.target;
                Preconditions.checkNotNullParameter((Object) voiceEffect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediaPlayer mediaPlayer = voiceEffect.mediaPlayer;
                // A missing player counts as not playing, so z ends up true only when a player
                // exists and is playing right now.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    z = false;
                }
                if (z) {
                    voiceEffect.pausePlayback();
                    voiceEffect.getBinding().playButton.setImageResource(R.drawable.ic_play_arrow);
                    return;
                }
                // The icon shows pause before playback starts, and start() is called only when a
                // player exists.
                voiceEffect.getBinding().playButton.setImageResource(R.drawable.ic_pause_arrow);
                MediaPlayer mediaPlayer2 = voiceEffect.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                voiceEffect.onPlaybackStarted();
                return;
        }
    }
}
