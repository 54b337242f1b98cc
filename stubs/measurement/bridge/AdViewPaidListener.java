// Stand-in for the measurement SDK internal component of the same name; only the members the fragments use.
package measurement.bridge;

public class AdViewPaidListener extends ComponentBase {
    public AdViewPaidListener(AppComponents owner) {
        super(owner);
    }
}
