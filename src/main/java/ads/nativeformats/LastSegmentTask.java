/*
 * Runnable that reports a bandwidth estimate to the owner's PlaybackAnalytics listener for the
 * most recently queued period. It takes the last entry of the tracker's period queue and builds an
 * event time for it. It then sends a BandwidthEstimateEvent with the stored session id and times
 * under event id 1006.
 */
package ads.nativeformats;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LastSegmentTask implements Runnable {
  public final ListenerEntry owner;

  public LastSegmentTask(ListenerEntry listenerEntry, int sessionId, long startTimeMs, long endTimeMs) {
    this.owner = listenerEntry;
    this.sessionId = sessionId;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
  }

  @Override
  public final void run() {
    PlaybackAnalytics analytics = (PlaybackAnalytics) this.owner.listener;
    PeriodQueueTracker tracker = analytics.queueTracker;
    // the most recently queued period, or null when the queue is empty
    PeriodId periodId;
    if (tracker.periodQueue.isEmpty()) {
      periodId = null;
    } else {
      PeriodList queue = tracker.periodQueue;
      Object last;
      // A List gives its last element by index. Otherwise the iterator is walked to its end, and
      // the first next cannot fail because the queue was found non-empty above.
      if (queue instanceof List) {
        if (queue.isEmpty()) {
          throw new NoSuchElementException();
        }
        last = queue.get(queue.size() - 1);
      } else {
        Iterator iterator = queue.iterator();
        do {
          last = iterator.next();
        } while (iterator.hasNext());
      }
      periodId = (PeriodId) last;
    }
    AnalyticsEventTime eventTime = analytics.eventTimeFor(periodId);
    analytics.sendEvent(eventTime, 1006, new BandwidthEstimateEvent(eventTime, this.sessionId, this.startTimeMs, this.endTimeMs));
  }

  public final int sessionId;
  public final long startTimeMs;
  public final long endTimeMs;
}
