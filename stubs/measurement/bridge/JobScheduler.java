// Stand-in for the measurement SDK internal worker-thread scheduler; only the members the fragments use.
package measurement.bridge;

public class JobScheduler extends ComponentBase {
    public JobScheduler(AppComponents owner) {
        super(owner);
    }

    public void checkThread() {
    }

    public void schedule(Runnable task) {
    }
}
