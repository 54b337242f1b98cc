// Stand-in for the measurement SDK internal error-reporting holder of the shared state.
package measurement.bridge;

public final class ErrorReporting {
    public static final class SharedStateHolder {
        public static config.SharedState current;
    }
}
