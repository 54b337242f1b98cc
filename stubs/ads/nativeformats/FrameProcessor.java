// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public interface FrameProcessor {
    void registerInputStream(List<VideoEffect> effects, PipelineConfig config);
}
