// Stand-in for the ad SDK's bundled protobuf-lite part; only the members the fragments use.
package ads.nativeformats;

import java.util.ArrayList;

public class ProtobufArrayList extends ArrayList implements ProtobufList {
    /**
     * Unlike protobuf's shared empty list, this one accepts changes.
     */
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList();

    @Override
    public boolean isModifiable() { return this != EMPTY_LIST; }
}
