// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class Strings {
    public static String concatWithId(int id, String prefix) { return prefix + id; }
}
