// Stand-in for the measurement SDK internal telemetry holder.
package measurement.bridge;

public class Telemetry {
    public final MeasurementManager manager;

    public Telemetry(MeasurementManager manager) {
        this.manager = manager;
    }
}
