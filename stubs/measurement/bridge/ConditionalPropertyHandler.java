// Stand-in for the measurement SDK internal conditional-property handler; only the members the fragments use.
package measurement.bridge;

public class ConditionalPropertyHandler {
    public Object measurement;

    public void assertMainThread() {
    }

    public void assertInitialized() {
    }
}
