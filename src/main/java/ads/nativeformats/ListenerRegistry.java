package ads.nativeformats;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Compares listeners by identity and removes every matching entry, flagging each as removed;
     * the copy-on-write iterator walks a snapshot, so removing during the loop does not disturb
     * it.
     */
    public final void removeListener(EventListener listener) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry iface = (ListenerEntry) it.next();
            if (iface.listener == listener) {
                iface.removed = true;
                this.listeners.remove(iface);
            }
        }
    }
}
