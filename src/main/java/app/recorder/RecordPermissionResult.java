package app.recorder;

import checks.Preconditions;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.FormatUtils;

import com.magic.sound.box.R;

public final class RecordPermissionResult implements ActivityResultCallback<Boolean> {
    public final Object target;

    public RecordPermissionResult(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Boolean obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        Boolean granted = (Boolean) obj;
        Preconditions.checkParameterNotNull(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkValueNotNull(granted, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (granted.booleanValue()) {
            permissionActivity.recordPermissionPending.setValue(granted);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionActivity.showRecordAudioRationale();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(FormatUtils.INSTANCE.getStringResource(R.string.microphone));
            sb.append(" ");
            sb.append(FormatUtils.INSTANCE.getStringResource(R.string.permission_req));
            String string = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(FormatUtils.INSTANCE.getStringResource(R.string.microphone));
            sb2.append(" ");
            sb2.append(FormatUtils.INSTANCE.getStringResource(R.string.record_second_no_external));
            RationaleDialog.show(permissionActivity, string, sb2.toString(), FormatUtils.INSTANCE.getStringResource(R.string.go_to_set),
                    FormatUtils.INSTANCE.getStringResource(R.string.deny), new AppSettingsAction(permissionActivity),
                    new ResetRecordPendingTask(permissionActivity));
        }
    }
}
