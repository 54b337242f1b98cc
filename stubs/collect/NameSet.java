// Stand-in for the Firebase analytics-connector internal immutable name set.
package collect;

import java.util.HashSet;

public class NameSet extends HashSet<String> {
}
