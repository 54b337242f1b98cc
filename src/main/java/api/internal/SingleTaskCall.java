/*
 * Base for calls that complete a single TaskCompletionSource: subclasses implement execute against
 * a client record, and doExecute turns each failure into an exception on that task. A failed
 * Status becomes an ApiException, and trySetException leaves an already completed task unchanged.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Base for calls that complete one task; failures are set on that task. */
public abstract class SingleTaskCall<T> extends BaseApiCall {

  public final TaskCompletionSource<T> taskSource;

  public SingleTaskCall(TaskCompletionSource taskSource) {
    // Every such call passes the fixed id 4 to the base call.
    super(4);

    this.taskSource = taskSource;
  }

  public abstract void execute(ClientRecord<?> clientRecord) throws RemoteException;

  @Override
  public final void setFailure(@NonNull RuntimeException exception) {
    this.taskSource.trySetException(exception);
  }

  @Override
  public final void setFailedResult(@NonNull Status status) {
    this.taskSource.trySetException(new ApiException(status));
  }

  @Override
  public final void doExecute(ClientRecord<?> clientRecord) throws DeadObjectException {
    try {
      execute(clientRecord);
    } catch (DeadObjectException e) {
      setFailedResult(toStatus(e));

      throw e;
    } catch (RemoteException e) {
      setFailedResult(toStatus(e));
    } catch (RuntimeException e) {
      taskSource.trySetException(e);
    }
  }
}
