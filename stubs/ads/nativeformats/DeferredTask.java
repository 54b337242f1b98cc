// Stand-in for a measurement SDK task that the measurement fragment schedules; only the members it uses.
package ads.nativeformats;

public final class DeferredTask implements Runnable {
    public DeferredTask(int kind, Object owner, Object options) {}

    @Override
    public void run() {}
}
