// Stand-in for the measurement SDK internal generated flags; only the members the fragments use.
package sdk;

public class FlagValues {
    public Object read() {
        return null;
    }
}
