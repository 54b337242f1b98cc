// Stand-in for the measurement SDK internal conditional-property parcel; only the members the fragments use.
package measurement.bridge;

public class ConditionalPropertyUpdate {
    public String property;
}
