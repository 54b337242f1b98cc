// Stand-in for the ad SDK's bundled Volley part; only the members the fragments use.
package ads.nativeformats;

import java.io.InputStream;

public abstract class BodyInputStream extends InputStream {}
