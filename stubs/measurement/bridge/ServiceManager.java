// Stand-in for the measurement SDK internal measurement-service connection; only the members the fragments use.
package measurement.bridge;

public class ServiceManager extends Component {
    public ConnectionListener connection;

    public ServiceManager(AppComponents owner) {
        super(owner);
    }

    public boolean isConnected() {
        return connection != null;
    }

    public void connect() {
    }

    public void bind() {
    }

    public void onConnected() {
    }

    public void setConditionalProperty(ConditionalUserProperty property) {
    }
}
