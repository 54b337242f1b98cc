// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

public interface MediaEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    class EventDispatcher {
        public PeriodId periodId;
    }
}
