// Stand-in for the measurement SDK internal measurement-service binder interface.
package measurement.bridge;

public interface ConnectionListener {
}
