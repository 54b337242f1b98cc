/*
 * Maps a message and an int number to a registered extension. A shared empty registry is provided,
 * and a process-wide instance is created lazily. getInstance uses double-checked locking on the
 * volatile instance field, so once a registry is published, later callers return it without taking
 * the lock.
 */
package ads.nativeformats;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdapterRegistry {
    public static final AdapterRegistry EMPTY = new AdapterRegistry(0);
    public static volatile AdapterRegistry instance;
    /**
     * This is a raw map keyed by ObjectIntKey. lookup casts each value to RegisteredExtension, so
     * every stored value must be of that type.
     */
    public final Map entries;

    // Builds the shared registry that holds no entries.
    public AdapterRegistry(int i) {
        // The map is immutable and empty, so every lookup on this registry returns null.
        this.entries = Collections.emptyMap();
    }

    public AdapterRegistry() {
        this.entries = new HashMap();
    }

    /**
     * A new key object is built for each call, so matching relies on ObjectIntKey equality rather
     * than identity. When nothing matches, the result is null.
     */
    public final RegisteredExtension lookup(ProtoMessage message, int number) {
        ObjectIntKey key = new ObjectIntKey(message, number);
        return (RegisteredExtension) this.entries.get(key);
    }

    public static AdapterRegistry getInstance() {
        AdapterRegistry registry = instance;
        if (registry != null) {
            return registry;
        }
        synchronized (AdapterRegistry.class) {
            // This second read inside the lock catches a registry that another thread published
            // after the first check but before this thread got the lock.
            AdapterRegistry current = instance;
            if (current != null) {
                return current;
            }
            AdapterRegistry created = RegistryFactory.create();
            instance = created;
            return created;
        }
    }
}
