// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class RotationReflection {
    public static Constructor builderConstructor;
    public static Method setRotationMethod, buildMethod;
}
