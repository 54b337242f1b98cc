package api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A remote API call made with a connected client. */
public interface RemoteCall<T, U> {

  /**
   * May throw RemoteException; callers such as TaskMethodCall turn it into a failed status.
   */
  void execute(@NonNull Api.Client client, @NonNull TaskCompletionSource taskSource)
      throws RemoteException;
}
