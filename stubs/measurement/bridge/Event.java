// Stand-in for the measurement SDK internal event parcel.
package measurement.bridge;

public class Event {
}
