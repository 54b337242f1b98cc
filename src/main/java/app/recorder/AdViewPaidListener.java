package app.recorder;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.crypto.StringDecoder;
import app.jobs.Job;
import app.logging.Logger;
import app.permissions.PermissionChecker;
import app.reports.QueuedReport;
import app.runner.Runner;
import app.scheduling.WorkInitializer;
import app.text.StringUtils;
import app.transport.TransportContext;
import app.util.Dialogs;
import app.crypto.strings.FormatUtils;

import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.magic.sound.box.R;

import java.io.File;

public final class AdViewPaidListener implements ActivityResultCallback, Job, Continuation, i.a, Runner.Task2 {
    public final Object target;

    public AdViewPaidListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        Boolean granted = (Boolean) obj;
        Preconditions.Preconditions.checkParameterNotNull(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.Preconditions.checkValueNotNull(granted, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (granted.booleanValue()) {
            permissionActivity.recordPermissionPending.setValue(granted);
        } else if (PermissionChecker.shouldShowRationale(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionActivity.showRecordAudioRationale();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(FormatUtils.getString(R.string.microphone));
            sb.append(" ");
            sb.append(FormatUtils.getString(R.string.permission_req));
            String string = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(FormatUtils.getString(R.string.microphone));
            sb2.append(" ");
            sb2.append(FormatUtils.getString(R.string.record_second_no_external));
            Dialogs.show(permissionActivity, string, sb2.toString(), FormatUtils.getString(R.string.go_to_set),
                    FormatUtils.getString(R.string.deny), new GoToSettingsListener(permissionActivity),
                    new DenyListener(permissionActivity));
        }
    }

    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.target;
        for (TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            QueuedReport result = (QueuedReport) task.getResult();
            Logger logger = Logger.instance;
            logger.debug(StringUtils.builder("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(result.getReportId()).toString());
            File file = result.getReportFile();
            if (file.delete()) {
                logger.debug(StringUtils.builder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.warn(StringUtils.builder("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public void releaseOutputBuffer(i value) {
        ((d_2) this.target).a((k) value);
    }
}
