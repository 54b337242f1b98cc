// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.Map;

public abstract class BaseMapEntry implements Map.Entry {}
