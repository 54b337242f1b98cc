/*
 * Sets up a video frame processor for one input stream. The constructor normalizes the input color
 * settings and derives the output color settings from them. It then asks the factory for a
 * processor that reports back to this object through a handler-backed executor. Below SDK 21, with
 * a nonzero rotation, it also builds a rotation effect through reflection. flush later registers
 * the input stream with the processor, passing that effect first and then the pending items, but
 * only after a config has been set.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class EffectPipeline implements FrameProcessorListener {
    public final Context context;
    @Nullable
    public final VideoEffect effect;
    public final ArrayList pendingItems;
    public final FrameProcessor processor;
    public Executor executor;
    public PipelineCallback callback;
    @Nullable
    public PipelineConfig config;
    @Nullable
    public OutputListener listener;
    public boolean released;
    @Nullable
    public Pair pendingPair;

    public EffectPipeline(Context appContext, ProcessorFactory effectFactory, PipelineConfig cfg) throws ProcessingException {
        this.context = appContext;
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        long[] buffer = new long[capacity];
        int sdkInt = MediaUtil.SDK_INT;
        if (sdkInt >= 29) {
            int targetSdkVersion = appContext.getApplicationInfo().targetSdkVersion;
        }

        DebugSurfaceProvider debugProvider = DebugSurfaceProvider.NONE;
        VideoEffect rotationEffect = null;
        // The processor's callbacks are delivered through the HandlerExecutor that wraps this
        // handler.
        Handler handler = MediaUtil.createHandler();
        ColorSettings inputColorInfo = cfg.colorInfo;
        // A null color info is treated the same as an unsupported transfer, so only input with
        // transfer 6 or 7 keeps its own settings.
        if (inputColorInfo != null) {
            int transfer = inputColorInfo.colorTransfer;
            if (transfer != 7 && transfer != 6) {
                // other input transfers fall back to the default color settings
                inputColorInfo = ColorSettings.SDR_DEFAULT;
            }
        } else {
            inputColorInfo = ColorSettings.SDR_DEFAULT;
        }

        // The output keeps the input's color space, range and HDR info in every case; only the
        // transfer can differ.
        ColorSettings outputColorInfo = inputColorInfo;
        if (inputColorInfo.colorTransfer == 7) {
            // transfer 7 input is output with transfer 6
            outputColorInfo = new ColorSettings(inputColorInfo.colorSpace, inputColorInfo.colorRange, 6, inputColorInfo.hdrInfo);
        }

        HandlerExecutor handlerExecutor = new HandlerExecutor(handler);
        // This object is registered as the processor's listener, and handlerExecutor carries the
        // processor's calls back to it.
        this.processor = effectFactory.create(appContext, inputColorInfo, outputColorInfo, handlerExecutor, this);

        if (this.pendingPair != null) {
            PendingListener second = (PendingListener) this.pendingPair.second;
            throw null;
        }

        this.pendingItems = new ArrayList<>();
        // The reflective rotation path runs only below SDK 21 and only for a nonzero
        // rotationDegrees; otherwise effect stays null.
        if (sdkInt < 21) {
            int degrees = cfg.rotationDegrees;
            if (degrees != 0) {
                float result = degrees;

                // the rotation effect is built through reflection
                Object object;
                try {
                    // The constructor and both methods are looked up once and cached in static
                    // fields of RotationReflection; later pipelines reuse them as long as all
                    // three are non-null.
                    if (RotationReflection.builderConstructor == null || RotationReflection.setRotationMethod == null || RotationReflection.buildMethod == null) {
                        RotationReflection.builderConstructor = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder").getConstructor();
                        RotationReflection.setRotationMethod = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder").getMethod("setRotationDegrees", Float.TYPE);
                        RotationReflection.buildMethod = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder").getMethod("build");
                    }

                    Object builder = RotationReflection.builderConstructor.newInstance();
                    RotationReflection.setRotationMethod.invoke(builder, result);
                    object = RotationReflection.buildMethod.invoke(builder);
                } catch (Exception e) {
                    // Any failure during lookup, instantiation or invocation is rethrown as
                    // IllegalStateException wrapping the cause.
                    throw new IllegalStateException(e);
                }
                object.getClass();
                try {
                    // A built object that is not a VideoEffect fails this cast, and that failure
                    // is also rethrown as IllegalStateException.
                    rotationEffect = (VideoEffect) object;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        this.effect = rotationEffect;
    }

    public final void flush() {
        // Until a config is set, flush does nothing and registers no stream.
        if (this.config == null) {
            return;
        }

        // Effects are registered in a fixed order: the rotation effect first when present, then
        // every pending item in list order.
        ArrayList effects = new ArrayList<>();
        VideoEffect rotation = this.effect;
        if (rotation != null) {
            effects.add(rotation);
        }

        effects.addAll(this.pendingItems);
        if (this.config == null) {
            throw null;
        }
        this.processor.registerInputStream(effects, this.config);
    }
}
