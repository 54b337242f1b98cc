/*
 * Handles the Boolean answer of a microphone permission request made from a PermissionActivity. A
 * grant is written to recordPermissionPending. A denial for which the system still allows a
 * rationale shows the activity's own rationale. Any other denial opens a dialog built from string
 * resources that offers a settings action or a deny action.
 */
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
            // Only true reaches this branch, so the pending value is set to true on a grant; a
            // denial never writes it in this method.
            permissionActivity.recordPermissionPending.setValue(granted);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionActivity.showRecordAudioRationale();
        } else {
            // Title and message each join two localized strings with one space, e.g. the
            // microphone string, a space, then the permission-required string.
            StringBuilder title = new StringBuilder();
            title.append(FormatUtils.INSTANCE.getStringResource(R.string.microphone));
            title.append(" ");
            title.append(FormatUtils.INSTANCE.getStringResource(R.string.permission_req));
            String titleText = title.toString();
            StringBuilder message = new StringBuilder();
            message.append(FormatUtils.INSTANCE.getStringResource(R.string.microphone));
            message.append(" ");
            message.append(FormatUtils.INSTANCE.getStringResource(R.string.record_second_no_external));
            RationaleDialog.show(permissionActivity, titleText, message.toString(), FormatUtils.INSTANCE.getStringResource(R.string.go_to_set),
                    FormatUtils.INSTANCE.getStringResource(R.string.deny), new AppSettingsAction(permissionActivity),
                    new ResetRecordPendingTask(permissionActivity));
        }
    }
}
