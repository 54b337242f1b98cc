// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public final class PositionEventTask implements Runnable {
    public PositionEventTask(AudioEventDispatcher dispatcher, long positionMs) {}

    @Override
    public void run() {}
}
