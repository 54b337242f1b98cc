/*
 * Saves the current recording under a name the user typed and moves on to the voice-effect screen.
 * The name must be non-blank and shorter than 30 characters. The target file is built in the music
 * directory with a fixed suffix appended. The file at getFilePath() is moved there with renameTo,
 * and only on success is the player released, the next screen started with the new path, this
 * screen finished and an event logged.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.lifecycle.EventTracker;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.SaveRecordActivity;
import com.pelvoza.audio.module.activity.VoiceEffectActivity;
import com.magic.sound.box.R;

import java.io.File;
import java.nio.charset.Charset;

public final class SaveRecordListener implements View.OnClickListener {

    public final SaveRecordActivity activity;

    public SaveRecordListener(SaveRecordActivity saveRecordActivity) {
        this.activity = saveRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SaveRecordActivity saveRecordActivity = this.activity;
        Preconditions.checkParameter(saveRecordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Editable text = saveRecordActivity.getBinding().inputField.getText();
        if (text == null || StringsKt.isBlank(text)) {
            UtilExtKt.showToast(R.string.plz_enter_file_name);
        } else if (String.valueOf(saveRecordActivity.getBinding().inputField.getText()).length() >= 30) {
            UtilExtKt.showToast(R.string.too_long);
        } else {
            File folder = UtilExtKt.musicDirectory();
            // The text is encoded to UTF-8 and decoded again with the same charset, so for
            // ordinary text the file name is the typed text unchanged.
            byte[] data = String.valueOf(saveRecordActivity.getBinding().inputField.getText()).getBytes(Charsets.UTF_8);
            Charset charset = Charsets.UTF_8;
            Preconditions.checkParameter(charset, "charset");
            File savedFile = new File(folder, new String(data, charset) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // use a timestamped name when the chosen name is already taken
            if (savedFile.exists()) {
                savedFile = new File(UtilExtKt.musicDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // a name the folder can't take (e.g. one holding a path separator) is refused, the take keeps playing
            if (!new File(saveRecordActivity.getFilePath()).renameTo(savedFile)) {
                UtilExtKt.showToast(R.string.rename_failed);
                return;
            }
            saveRecordActivity.releasePlayer();
            Intent intent = new Intent(saveRecordActivity, VoiceEffectActivity.class);
            // The extra carries savedFile's path, which is the timestamped name when the fallback
            // above was taken.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), savedFile.getPath());
            saveRecordActivity.startActivity(intent);
            saveRecordActivity.finish();
            EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
