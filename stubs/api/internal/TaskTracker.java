// Stand-in for the play-services-base tracker of pending API tasks (package-private there); only the members the fragments use.
package api.internal;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TaskTracker {
    public final Map<Object, Boolean> map = Collections.synchronizedMap(new WeakHashMap<>());
}
