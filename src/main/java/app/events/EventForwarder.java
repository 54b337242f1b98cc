/*
 * Keeps the messenger and registers a ForwardingListener that sends events through it.
 */
package app.events;

import analytics.Analytics;
import measurement.EventSource;
import messaging.Messenger;

public final class EventForwarder {

  public final Analytics.MessageListener forwarder;

  public EventForwarder(
      EventSource eventSource, Messenger forwarder
  ) {
    this.forwarder = forwarder;
    eventSource.addListener(new ForwardingListener(this));
  }

}
