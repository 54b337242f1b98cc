// Stand-in for the measurement SDK internal helper that owns the activity lifecycle callbacks; only the members the fragments use.
package measurement.bridge;

public class SdkHelper extends Component {
    public SdkLifecycleCallbacks lifecycleCallbacks;

    public SdkHelper(AppComponents owner) {
        super(owner);
    }
}
