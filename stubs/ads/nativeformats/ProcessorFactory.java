// Stand-in for the ad SDK's bundled ExoPlayer part; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import java.util.concurrent.Executor;

public interface ProcessorFactory {
    FrameProcessor create(Context context, ColorSettings input, ColorSettings output, Executor executor, FrameProcessorListener listener) throws ProcessingException;
}
