package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * An API call that involve a Task to refer to the result.
 *
 * <p>The generic type parameter ResultT is the result provided in the Task object.
 */
public final class TaskMethodCall<ResultT> extends BaseApiCall {

  public final TaskCompletionSource<ResultT> taskSource;

  public final TaskApiCall<Object, ResultT> method;

  public final StatusExceptionMapper exceptionMapper;

  public TaskMethodCall(
      int id,
      RemoteCallMethod method,
      TaskCompletionSource taskSource,
      StatusExceptionMapper exceptionMapper) {
    super(id);
    this.taskSource = taskSource;
    this.method = method;
    this.exceptionMapper = exceptionMapper;
    // An id of 2 combined with an auto-resolving method is rejected when the call is constructed.
    if (id == 2 && method.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean shouldAutoResolve(ClientRecord<?> clientRecord) {
    return this.method.autoResolve;
  }

  @Override
  @Nullable
  public final Feature[] getRequiredFeatures(ClientRecord<?> clientRecord) {
    return this.method.requiredFeatures;
  }

  @Override
  public final void setFailure(@NonNull RuntimeException exception) {
    this.taskSource.trySetException(exception);
  }

  @Override
  public final void setFailedResult(@NonNull Status status) {
    TaskCompletionSource<ResultT> taskCompletionSource = this.taskSource;
    // Throws NullPointerException when exceptionMapper is null.
    this.exceptionMapper.getClass();
    // A status with a resolution gives a ResolvableApiException, otherwise a plain ApiException.
    // trySetException leaves an already completed task unchanged.
    taskCompletionSource.trySetException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
  }

  @Override
  public final void doExecute(ClientRecord<?> clientRecord) throws DeadObjectException {
    try {
      TaskApiCall<Object, ResultT> taskApiCall = this.method;
      ((RemoteCallMethod) taskApiCall).holder.call.execute(clientRecord.client, this.taskSource);
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      setFailedResult(toStatus(e));
    } catch (RuntimeException e) {
      // Runtime errors from the call complete the task instead of propagating.
      this.taskSource.trySetException(e);
    }
  }

  @Override
  public final void addCompletionListener(
      @NonNull TaskTracker tracker, boolean success) {
    TaskCompletionSource<ResultT> taskCompletionSource = this.taskSource;
    // Records the task with its success flag in the tracker's map. The delegate runs once the
    // task completes.
    tracker.map.put(taskCompletionSource, success);
    Task<ResultT> task = taskCompletionSource.getTask();
    TrackedTaskListener delegate = new TrackedTaskListener(tracker, taskCompletionSource);
    task.addOnCompleteListener(delegate);
  }
}
