package app.ui.listener;

import Preconditions.Preconditions;
import StringDecoder.StringDecoder;
import app.lifecycle.EventTracker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.CreationActivity;
import com.pelvoza.audio.module.activity.VoiceEffectActivity;
import com.google.android.material.datepicker.Dooo09_2;
import com.magic.sound.box.R;

// One listener class serves several click actions; actionId selects which one runs.
public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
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
                int i3 = MainActivity.INIT_MARKER;
                Preconditions.checkNotNullParameter((Object) main, StringDecoder.decode(new byte[]{}, new byte[]{}));
                main.startActivity(new Intent(main, CreationActivity.class));
                EventTracker.logEvent(EventTracker.instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 1:
                VoiceEffectActivity voiceEffect = (VoiceEffectActivity) this.target;
                int i4 = VoiceEffectActivity.INIT_MARKER;
                Preconditions.checkNotNullParameter((Object) voiceEffect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediaPlayer mediaPlayer = voiceEffect.mediaPlayer;
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    z = false;
                }
                if (z) {
                    voiceEffect.pausePlayback();
                    voiceEffect.getBinding().playButton.setImageResource(R.drawable.ic_play_arrow);
                    return;
                }
                voiceEffect.getBinding().playButton.setImageResource(R.drawable.ic_pause_arrow);
                MediaPlayer mediaPlayer2 = voiceEffect.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                voiceEffect.onPlaybackStarted();
                return;
            default:
                Dooo09_2 picker = (Dooo09_2) this.target;
                picker.Qo90O0OO9.setEnabled(picker.ooooo().OO09QD());
                picker.D00DD.toggle();
                // Flip the input mode between 1 and 0.
                boolean z2 = true;
                if (picker.OoDO == 1) {
                    z2 = false;
                }
                picker.OoDO = z2 ? 1 : 0;
                picker.D0Qo(picker.D00DD);
                picker.OO09QD();
                return;
        }
    }
}
