// Stand-in for the Firebase analytics-connector internal event-name lists; only the members the fragments use.
package app.events;

import collect.NameSet;

public final class EventLists {
    public static final NameSet excludedEvents = new NameSet();
}
