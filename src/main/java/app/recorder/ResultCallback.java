package app.recorder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.crypto.StringDecoder;
import app.crypto.strings.UtilExtKt;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;

public final class ResultCallback implements ActivityResultCallback, p.a {
    public final Object target;

    public ResultCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Preconditions.Preconditions.checkParameterNotNull(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionActivity.recordPermissionPending.setValue(UtilExtKt.checkRecordPermission(permissionActivity));
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a.DD((b.a) this.target, (com.applovin.exoplayer2.a.b) obj);
    }
}
