/*
 * Runs one of three deferred jobs picked by type, each casting target and payload to the types it
 * needs. Type 0 finishes a sign-in: it checks the sign-in result and then the resolved account,
 * gives the account accessor and scopes to the sign-in callbacks, and disconnects the sign-in
 * client once the response is handled. Type 1 prepares an event controller, connects its service
 * and dispatches a conditional property update. Any other type builds a conditional user property
 * from a bundle and hands it to the measurement service manager, unless measurement is disabled.
 */
package api.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

import signin.SignInResponse;

import common.Client;
import common.ResolveAccountResponse;

import measurement.bridge.ConditionalPropertyHandler;
import measurement.bridge.ConditionalPropertyUpdate;
import measurement.bridge.ConditionalUserProperty;
import measurement.bridge.Event;
import measurement.bridge.EventController;
import measurement.bridge.EventFactory;
import measurement.bridge.MeasurementManager;
import measurement.bridge.ResultHandler;
import measurement.bridge.UserPropertyValue;

public final class DispatchTask implements Runnable {
  /**
   * Only 0 and 1 have their own branches; every other value takes the bundle branch.
   */
  public final int type;
  public final Object target;
  public final Parcelable payload;

  /**
   * The payload must match the type (SignInResponse for 0, ConditionalPropertyUpdate for 1, a
   * Bundle otherwise), or run throws ClassCastException.
   */
  public DispatchTask(Object target, Parcelable payload, int type) {
    this.type = type;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
        SignInResponse signInResponse = (SignInResponse) this.payload;
        // A result whose error code is not 0 fails the sign-in and disconnects the client. The
        // response is never read in that case.
        if (!(signInResponse.result.getErrorCode() == ConnectionResult.SUCCESS)) {
          ((SignInCallbacks) signInCoordinator.callbacks).onSignInFailed(signInResponse.result);
          ((Client) signInCoordinator.client).disconnect();
          break;
        }
        ResolveAccountResponse resolveAccountResponse = signInResponse.response;
        // A successful sign-in result must carry a response; a null here throws before the client
        // is disconnected.
        Preconditions.checkNotNull(resolveAccountResponse);
        ConnectionResult connectionResult = resolveAccountResponse.connectionResult;
        if (!(connectionResult.getErrorCode() == ConnectionResult.SUCCESS)) {
          // The capacity is the result text length plus 66, which covers the 48-character prefix.
          StringBuilder sb =
              new StringBuilder(String.valueOf(connectionResult).length() + 66);
          sb.append("Sign-in succeeded with resolve account failure: ");
          sb.append(connectionResult);

          // The exception is never thrown; it only carries the current stack trace into the log.
          Exception exception = new Exception();

          String str = sb.toString();

          Log.wtf("SignInCoordinator", str, exception);

          ((SignInCallbacks) signInCoordinator.callbacks).onSignInFailed(connectionResult);
          ((Client) signInCoordinator.client).disconnect();
          break;
        }
        ConnectionFailedListener connectionFailedListener = signInCoordinator.callbacks;
        IBinder iBinder = resolveAccountResponse.accountBinder;
        IAccountAccessor accountAccessor;
        // A missing binder leaves the accessor null, which later sends the sign-in down the
        // SIGN_IN_REQUIRED failure branch.
        if (iBinder == null) {
          accountAccessor = null;
        } else {
          IInterface localInterface =
              iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
          // A binder in the same process yields its local interface directly; otherwise the Stub
          // wraps the binder in a proxy.
          accountAccessor =
              localInterface instanceof IAccountAccessor
                  ? (IAccountAccessor) localInterface
                  : IAccountAccessor.Stub.asInterface(iBinder);
        }
        Set<Scope> scopes = signInCoordinator.scopes;
        SignInCallbacks signInCallbacks = ((SignInCallbacks) connectionFailedListener);
                // This getClass call only forces a NullPointerException when the callbacks are
                // null.
                signInCallbacks.getClass();
                // The accessor and scopes are stored even before the callbacks are connected; the
                // remote service is requested now only if they already are.
                if ((accountAccessor != null) && (scopes != null)) {
                    signInCallbacks.accountAccessor = accountAccessor;
                    signInCallbacks.scopes = scopes;
                    if (signInCallbacks.connected) {
                        signInCallbacks.client.getRemoteService(accountAccessor, scopes);
                    }
                } else {
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    signInCallbacks.onSignInFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                }
        ((Client) signInCoordinator.client).disconnect();
        break;
      case 1:
        ResultHandler resultHandler = (ResultHandler) this.target;
        // The controller is prepared before its service connects and it initializes, and the
        // update must have a non-empty property before dispatch.
        resultHandler.controller.prepare();
        EventController eventController = resultHandler.controller;
        ConditionalPropertyUpdate conditionalPropertyUpdate = (ConditionalPropertyUpdate) this.payload;
        eventController.getService().connect();
        eventController.initialize();
        Preconditions.checkNotEmpty(conditionalPropertyUpdate.property);
        eventController.dispatch(conditionalPropertyUpdate);
        break;
      default:
        ConditionalPropertyHandler conditionalPropertyHandler = (ConditionalPropertyHandler) this.target;
        Bundle bundle = (Bundle) this.payload;
        // Requires the main thread, an initialized handler, a non-null bundle and a non-empty
        // name; each check throws when it fails.
        conditionalPropertyHandler.assertMainThread();
        conditionalPropertyHandler.assertInitialized();
        Preconditions.checkNotNull(bundle);
        String name = bundle.getString("name");
        Preconditions.checkNotEmpty(name);

        // With measurement disabled, only an error is logged and nothing is sent.
        if (!((MeasurementManager) conditionalPropertyHandler.measurement).isMeasurementEnabled()) {
          ((MeasurementManager) conditionalPropertyHandler.measurement).getLogger()
              .error.log("Conditional property not cleared since app measurement is disabled");
          break;
        }
        // The user property gets timestamp 0 and an empty-string value under the bundle's name.
        UserPropertyValue userPropertyValue = new UserPropertyValue(0L, null, name, "");
        Event event;
        try {
          EventFactory bridgeUtils = ((MeasurementManager) conditionalPropertyHandler.measurement).getUtils();
          bundle.getString("app_id");
          // The expired event comes from the bundle's expired name, params and creation timestamp;
          // an IllegalArgumentException from the factory ends run without setting any property.
          event = bridgeUtils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
        } catch (IllegalArgumentException illegalArgumentException) {
          return;
        }
        ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(bundle.getString("app_id"), "", userPropertyValue, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), event);
        ((MeasurementManager) conditionalPropertyHandler.measurement).getServiceManager().setConditionalProperty(conditionalUserProperty);
        break;
    }
  }
}
