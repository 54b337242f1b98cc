// Stand-in for the measurement SDK internal user property value.
package measurement.bridge;

public class UserPropertyValue {
    public UserPropertyValue(long timestamp, Object value, String name, String origin) {
    }
}
