// Stand-in for the measurement SDK internal event controller; only the members the fragments use.
package measurement.bridge;

public class EventController {
    public ServiceManager service;

    public void prepare() {
    }

    public ServiceManager getService() {
        return service;
    }

    public void initialize() {
    }

    public void dispatch(ConditionalPropertyUpdate update) {
    }
}
