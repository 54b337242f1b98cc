// Stand-in for the Firebase analytics-connector internal event-name mapper.
package mapping;

public final class NameMapper {
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
