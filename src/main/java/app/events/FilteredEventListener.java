/*
 * Handles events for an EventFilter, passing on only names found in the filter's allowedEvents
 * set. Each such event goes out as message code 2, with the event name under "events".
 */
package app.events;

import android.os.Bundle;

import collect.NameSet;
import mapping.NameMapper;
import measurement.EventSource;
import messaging.Messenger;
import names.EventNameTable;

public final class FilteredEventListener implements EventSource.EventListener {

  public final EventFilter filter;

  public FilteredEventListener(EventFilter filter) {
    this.filter = filter;
  }

  @Override
  public void onEvent(

      final long timestampInMillis,
      final Bundle params,
      final String origin,
      final String event
  ) {
    final boolean send = filter.allowedEvents.contains(event);

    if (!send) {
      return;
    }

    final Bundle bundle = new Bundle();
    final NameSet excludedEvents = EventLists.excludedEvents;
    // Translates the name through the mapping tables. When NameMapper returns null, the raw event
    // name is sent instead.
    final String eventName = NameMapper.map(
        event, EventNameTable.fromNames, EventNameTable.toNames
    );
    bundle.putString("events", eventName != null ? eventName : event);

    ((Messenger) filter.messenger).send(2, bundle);
  }

}
