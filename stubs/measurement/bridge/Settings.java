// Stand-in for the measurement SDK internal app settings component; only the members the fragments use.
package measurement.bridge;

public class Settings extends Component {
    public String value;

    public Settings(AppComponents owner) {
        super(owner);
    }

    public String getAppId() {
        return null;
    }

    public void load() {
    }
}
