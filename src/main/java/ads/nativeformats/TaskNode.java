/*
 * Singly linked node that pairs a Runnable with the Executor to run it on; NONE is a shared node
 * with both fields null.
 */
package ads.nativeformats;

import java.util.concurrent.Executor;

public final class TaskNode {
    public static final TaskNode NONE = new TaskNode();
    public final Runnable runnable;
    public final Executor executor;
    public TaskNode next;

    public TaskNode() { this.runnable = null; this.executor = null; }
    public TaskNode(Runnable runnable, Executor executor) { this.runnable = runnable; this.executor = executor; }
}
