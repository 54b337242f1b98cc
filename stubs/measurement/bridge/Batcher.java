// Stand-in for the measurement SDK internal event batcher.
package measurement.bridge;

public class Batcher {
    public final supply.ManagerSupplier supplier;

    public Batcher(supply.ManagerSupplier supplier) {
        this.supplier = supplier;
    }
}
