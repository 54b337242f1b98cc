// Stand-in for the measurement SDK internal shared state.
package config;

public class SharedState {
    public SharedState(int flags) {
    }
}
