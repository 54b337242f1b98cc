/*
 * Checks that flush hands the effects queued in pendingItems to the processor made by the factory
 * passed to EffectPipeline's constructor. The factory lambda takes five arguments and returns a
 * processor whose only action is to add each effect list it receives to registered, so the test
 * can compare what arrived with what was queued.
 */
package ads.nativeformats;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectPipelineTest {
    @Test
    public void flushHandsThePendingEffectsToTheProcessor() throws Exception {
        List<List<VideoEffect>> registered = new ArrayList<>();
        EffectPipeline pipeline = new EffectPipeline(RuntimeEnvironment.getApplication(),
                (context, input, output, executor, listener) -> (effects, config) -> registered.add(effects),
                new PipelineConfig());
        VideoEffect effect = new VideoEffect() {};
        pipeline.pendingItems.add(effect);
        pipeline.config = new PipelineConfig();
        pipeline.flush();
        // The nested singleton lists mean one flush made exactly one registration, and that
        // registration held only the queued effect.
        assertEquals(Collections.singletonList(Collections.singletonList(effect)), registered);
    }
}
