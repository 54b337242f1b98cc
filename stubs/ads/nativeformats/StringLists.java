// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public final class StringLists {
    public static List ENTRIES;
}
