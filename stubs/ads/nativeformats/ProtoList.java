// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public interface ProtoList extends List {
    void freeze();

    boolean isModifiable();

    ProtoList copyWithCapacity(int capacity);
}
