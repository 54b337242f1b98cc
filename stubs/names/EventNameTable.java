// Stand-in for the Firebase analytics-connector internal event-name table (its entries are not rebuilt).
package names;

public final class EventNameTable {
    public static final String[] fromNames = {};
    public static final String[] toNames = {};
}
