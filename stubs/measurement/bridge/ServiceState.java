// Stand-in for the measurement SDK internal service-connection state; only the members the fragments use.
package measurement.bridge;

public class ServiceState {
    public boolean connecting;
    public ServiceManager manager;
}
