// Stand-in for the measurement SDK internal supplier of the central manager.
package supply;

import measurement.bridge.MeasurementManager;

public class ManagerSupplier {
    public final MeasurementManager manager;

    public ManagerSupplier(MeasurementManager manager) {
        this.manager = manager;
    }
}
