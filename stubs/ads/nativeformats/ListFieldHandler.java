// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public abstract class ListFieldHandler {
    public abstract void makeImmutableList(long offset, Object message);

    public abstract List mutableList(long offset, Object message);

    public abstract void mergeLists(long offset, Object target, Object source);
}
