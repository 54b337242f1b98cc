// Stand-in for the measurement SDK internal conditional user property.
package measurement.bridge;

public class ConditionalUserProperty {
    public ConditionalUserProperty(String appId, String origin, UserPropertyValue property, long creationTimestamp,
            boolean active, String triggerEventName, Event timedOutEvent, long triggerTimeout, Event triggeredEvent,
            long timeToLive, Event expiredEvent) {
    }
}
