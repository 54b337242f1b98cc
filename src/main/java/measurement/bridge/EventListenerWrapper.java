/*
 * Adapts a remote event listener to `EventCallback` by forwarding each event's timestamp, bundle,
 * name and origin unchanged. A `RemoteException` from the listener does not propagate. It is
 * logged as a warning through the service's `zza` manager, or dropped silently when that manager
 * is null.
 */
package measurement.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final sdk.RemoteEventListener listener;

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String name, String origin) {
        try {
            this.listener.onEvent(timestamp, bundle, name, origin);
        } catch (RemoteException e) {
            // The manager can be null here, so the failure is only logged when one is present.
            MeasurementManager manager = this.service.zza;
            if (manager != null) {
                manager.getLogger().warning.logValue(e, "Event listener threw exception");
            }
        }
    }

    public EventListenerWrapper(AppMeasurementDynamiteService service, sdk.RemoteEventListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
