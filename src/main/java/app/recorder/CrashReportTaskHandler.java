package app.recorder;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.CombineConfigsContinuation;
import app.config.ConfigManager;
import app.config.model.ConfigContainer;
import app.crash.NativeComponent;
import app.crash.NativeComponentProxy;
import app.crypto.StringDecoder;
import app.inject.Deferred;
import app.inject.Provider;
import app.crypto.strings.UtilExtKt;

import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CrashReportTaskHandler implements ActivityResultCallback, SuccessContinuation, i.a, Deferred.Handler {
    public final Object target;

    public CrashReportTaskHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Preconditions.Preconditions.checkParameterNotNull(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionActivity.storagePermissionPending.setValue(UtilExtKt.checkStoragePermission(permissionActivity));
    }

    @Override
    public Task then(Object obj) {
        ConfigManager configManager = (ConfigManager) this.target;
        Task<ConfigContainer> fetchedTask = configManager.fetchedCache.get();
        Task<ConfigContainer> activatedTask = configManager.activatedCache.get();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(configManager.executor,
                new CombineConfigsContinuation(configManager, fetchedTask, activatedTask));
    }

    @Override
    public void releaseOutputBuffer(i value) {
        c_2.DQ0D((c_2) this.target, (k) value);
    }

    @Override
    public void handle(Provider deferred) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        proxy.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        proxy.availableComponent.set((NativeComponent) deferred.get());
    }
}
