/*
 * Forwards each event that has a non-null origin and is not in EventLists.excludedEvents. It goes
 * out as message code 3, carrying the name, timestamp and params.
 */
package app.events;

import android.os.Bundle;

import measurement.EventSource;
import messaging.Messenger;

public final class ForwardingListener implements EventSource.EventListener {

  public final EventForwarder owner;

  public ForwardingListener(EventForwarder owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(

      final long timestampInMillis,
      final Bundle params,
      final String origin,
      final String event
  ) {
    if (origin != null) {
      if (!EventLists.excludedEvents.contains(event)) {
        final Bundle bundle = new Bundle();
        bundle.putString("name", event);
        bundle.putLong("timestampInMillis", timestampInMillis);
        // params is nested unchanged and may itself be null.
        bundle.putBundle("params", params);
        ((Messenger) owner.forwarder).send(3, bundle);
      }
    }
  }

}
