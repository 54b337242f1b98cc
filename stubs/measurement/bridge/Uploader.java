// Stand-in for the measurement SDK internal upload component; only the members the fragments use.
package measurement.bridge;

public class Uploader extends Component {
    public boolean analyticsEnabled;
    public boolean pendingAnalyticsEnabled;

    public Uploader(AppComponents owner) {
        super(owner);
    }
}
