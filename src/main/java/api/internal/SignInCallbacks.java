/*
 * Sign-in callbacks for one API key: a successful sign-in stores the account accessor and scopes,
 * and a connection failure is posted to the manager's handler. onSignInFailed finds the API's
 * client record in the manager's map, disconnects its client with a message and reports the
 * failure to the record.
 */
package api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import common.Client;

import java.util.Set;

/**
 * Sign-in callbacks for one API: keeps the granted account accessor and scopes and reports
 * sign-in failures to the API's client record.
 */
public final class SignInCallbacks
    implements Client.ConnectionCallbacks, ConnectionFailedListener {

  @Nullable public IAccountAccessor accountAccessor;

  @Nullable public Set<Scope> scopes;

  public final ApiManager manager;

  public final ApiKey<?> api;

  public final Api.Client client;

  /**
   * When true, a newly stored accessor and scopes are used at once to request the remote service.
   */
  public boolean connected;

  public SignInCallbacks(
      ApiManager manager,
      Api.Client client,
      ApiKey<?> api) {
    this.manager = manager;
    this.accountAccessor = null;
    this.scopes = null;

    this.connected = false;

    this.client = client;

    this.api = api;
  }

  public final void onSignInFailed(ConnectionResult connectionResult) {
    // With no client record for this API key, the failure is dropped.
    ClientRecord<?> clientRecord = this.manager.clients.get(this.api);
    if (clientRecord != null) {
      // A record whose manager has no connection key makes checkNotNull throw before anything is
      // disconnected.
      Preconditions.checkNotNull(clientRecord.manager.connectionKey);
      String resultText = String.valueOf(connectionResult);
      // The 25 in the capacity counts the two fixed parts, "onSignInFailed for " with 19
      // characters and " with " with 6.
      StringBuilder sb =
          new StringBuilder(
              clientRecord.client.getClass().getName().length() + 25 + resultText.length());
      sb.append("onSignInFailed for ");
      sb.append(clientRecord.client.getClass().getName());
      sb.append(" with ");
      sb.append(resultText);
      clientRecord.client.disconnect(sb.toString());
      // The client is disconnected first; then the record gets the failure with a null second
      // argument.
      clientRecord.onConnectionFailed(connectionResult, null);
    }
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // The failure is not handled here; a ConnectionFailedTask is posted and later runs on the
    // handler's thread.
    this.manager.handler.post(new ConnectionFailedTask(this, connectionResult));
  }
}
