// Stand-in for the measurement SDK internal Supplier.
package measurement.bridge;

public interface Supplier {
    Object get();
}
