package app.activity.callbacks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.lifecycle.EventTracker;
import bytes.ByteData;
import checks.Preconditions;
import codec.StringDecoder;
import textutil.CharsetHolder;
import textutil.StringUtils;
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
        int i = SaveRecordActivity.DEFAULT_CODE;
        Preconditions.checkParameter(saveRecordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Editable text = saveRecordActivity.getBinding().fileNameInput.getText();
        if (text == null || StringUtils.isBlank(text)) {
            UtilExtKt.showToastRes(R.string.plz_enter_file_name);
        } else if (String.valueOf(saveRecordActivity.getBinding().fileNameInput.getText()).length() >= 30) {
            UtilExtKt.showToastRes(R.string.too_long);
        } else {
            saveRecordActivity.stopPlayback();
            File file = UtilExtKt.musicDirectory();
            ByteData defaultData = ByteData.DEFAULT;
            byte[] data = ByteData.Factory.fromText(String.valueOf(saveRecordActivity.getBinding().fileNameInput.getText())).data;
            Charset charset = CharsetHolder.DEFAULT_CHARSET;
            Preconditions.checkParameter(charset, "charset");
            File file2 = new File(file, new String(data, charset) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // use a timestamped name when the chosen name is already taken
            if (file2.exists()) {
                File file3 = UtilExtKt.musicDirectory();
                file2 = new File(file3, StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            new File(saveRecordActivity.getRecordPath()).renameTo(file2);
            Intent intent = new Intent(saveRecordActivity, VoiceEffectActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), file2.getPath());
            saveRecordActivity.startActivity(intent);
            saveRecordActivity.finish();
            EventTracker.logEvent(EventTracker.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
