package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Base class for an internal API call that reports its outcome either as a {@link Status} or as a
 * {@link RuntimeException}.
 */
public abstract class BaseApiCall {

    public final int id;

    public BaseApiCall(int id) {
        this.id = id;
    }

    public abstract void setFailure(@NonNull RuntimeException exception);

    public abstract void setFailedResult(@NonNull Status status);

    /**
     * Executes this call against the given client.
     *
     * @throws DeadObjectException if the remote side is no longer alive
     */
    public abstract void doExecute(ClientRecord<?> client) throws DeadObjectException;

    public abstract void addCompletionListener(@NonNull TaskTracker tracker, boolean withResult);

    public abstract boolean shouldAutoResolve(ClientRecord<?> clientRecord);

    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientRecord<?> clientRecord);

    /**
     * Converts a RemoteException to a Status with code 19 whose message is the exception's
     * simple class name followed by its localized message.
     */
    public static Status toStatus(RemoteException throwable) {
        String className = throwable.getClass().getSimpleName();
        String message = throwable.getLocalizedMessage();
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, className + ": " + message);
    }
}
