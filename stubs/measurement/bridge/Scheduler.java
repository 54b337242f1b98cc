// Stand-in for the measurement SDK internal component of the same name; only the members the fragments use.
package measurement.bridge;

public class Scheduler extends ComponentBase {
    public Scheduler(AppComponents owner) {
        super(owner);
    }
}
