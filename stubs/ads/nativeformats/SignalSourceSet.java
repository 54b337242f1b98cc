// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

public class SignalSourceSet {
    public static SignalSourceSet of(SignalSource a, SignalSource b, SignalSource c, SignalSource d, SignalSource e, SignalSource... others) {
        return null;
    }
}
