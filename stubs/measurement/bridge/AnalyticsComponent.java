// Stand-in for the measurement SDK internal stored-settings component; only the members the fragments use.
package measurement.bridge;

public class AnalyticsComponent extends ComponentBase {
    public AnalyticsComponent(AppComponents owner) {
        super(owner);
    }

    public Boolean readEnabled() {
        return null;
    }
}
