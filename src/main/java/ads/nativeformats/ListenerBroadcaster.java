/*
 * Sends each payload to the listener set given at construction, wrapping it in an EventDispatch of
 * kind 2 and handing that to the base class's forEachListener.
 */
package ads.nativeformats;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerSetBase implements EventNotifier {
    public ListenerBroadcaster(Set set) {
        super(set);
    }

    @Override // ads.EventNotifier
    public final void notifyListener(EventPayload payload) {
        forEachListener(new EventDispatch(payload, 2));
    }
}
