// Stand-in for the measurement SDK internal result handler; only the members the fragments use.
package measurement.bridge;

public class ResultHandler {
    public EventController controller;
}
