/*
 * Registers a FilteredEventListener on the event source and holds the event names that listener
 * lets through; the set starts empty.
 */
package app.events;

import analytics.Analytics;
import measurement.EventSource;
import messaging.Messenger;

import java.util.HashSet;

public final class EventFilter {

  public final HashSet allowedEvents;

  public final Analytics.MessageListener messenger;

  public EventFilter(EventSource eventSource, Messenger messenger) {
    this.messenger = messenger;
    eventSource.addListener(new FilteredEventListener(this));
    this.allowedEvents = new HashSet<>();
  }

}
