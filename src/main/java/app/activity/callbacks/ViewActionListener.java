package app.activity.callbacks;

import android.media.MediaPlayer;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import checks.Preconditions;
import codec.StringDecoder;
import core.UnitValue;
import support.ErrorReporter;
import widgets.PaidEventListener;

import com.pelvoza.audio.module.activity.SaveRecordActivity;
import com.magic.sound.box.R;

public final class ViewActionListener implements View.OnClickListener {

    // selects how target is interpreted in onClick
    public final int kind;

    public final Object target;

    public ViewActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveRecordActivity saveRecordActivity = (SaveRecordActivity) this.target;
                int i = SaveRecordActivity.DEFAULT_CODE;
                Preconditions.checkParameter(saveRecordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediaPlayer mediaPlayer = saveRecordActivity.mediaPlayer;
                boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
                if (isPlaying) {
                    try {
                        MediaPlayer mediaPlayer2 = saveRecordActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                            UnitValue unitValue = UnitValue.INSTANCE;
                        }
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                    saveRecordActivity.getBinding().playButton.setImageResource(R.drawable.ic_play_arrow);
                    return;
                }
                saveRecordActivity.getBinding().playButton.setImageResource(R.drawable.ic_pause_arrow);
                MediaPlayer mediaPlayer3 = saveRecordActivity.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.start();
                    return;
                }
                return;
            default:
                // toggles password visibility while keeping the cursor position
                PaidEventListener paidEventListener = (PaidEventListener) this.target;
                TextView textView = paidEventListener.editText;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = paidEventListener.editText;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        paidEventListener.editText.setTransformationMethod(null);
                    } else {
                        paidEventListener.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        paidEventListener.editText.setSelection(selectionEnd);
                    }
                    paidEventListener.refreshIcon();
                    return;
                }
                return;
        }
    }
}
