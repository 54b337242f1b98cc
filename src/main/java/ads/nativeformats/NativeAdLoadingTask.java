/*
 * Starts media work for a NativeAdData when an ad event arrives. If the checker is enabled and no
 * media image is set, but an aspect-ratio result is pending and the media-futures flag is on, it
 * waits for both that result and the media content. It then continues in a TaskCallback on the
 * background executor. If a media image is present, it posts an AdWebViewRunnable to the main
 * executor for the media icon, or for the plain icon when there is no media icon. Every read of
 * the shared data takes the data's own lock.
 */
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class NativeAdLoadingTask implements AdEventListener {
    public final NativeAdData nativeAdData;
    public final LoadChecker checker;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;

    @Override
    public final void onAdEvent() {
        // With the checker disabled, the event is ignored.
        if(!this.checker.isEnabled()) {
            return;
        }
        NativeAdData data = this.nativeAdData;
        MediaAsset mediaImage;
        synchronized(data) {
            mediaImage = data.mediaImage;
        }

        if(mediaImage == null) {
            Concurrency.AsyncResult aspectRatio;
            synchronized(data) {
                aspectRatio = data.mediaContentAspectRatio;
            }
            // With no image and no pending ratio, or with the flag off, control falls through to
            // the image check below and returns.
            if(aspectRatio != null) {
                Flag flag = Flags.mediaFuturesEnabled;
                if(((Boolean)zzba.zzc().read(flag)).booleanValue()) {
                    NativeAdData current = this.nativeAdData;
                    Concurrency.AsyncResult pendingRatio;
                    // The ratio and content are read in separate lock holds, and the combine
                    // starts only if both are non-null.
                    synchronized(current) {
                        pendingRatio = current.mediaContentAspectRatio;
                    }
                    SettableResult content;
                    synchronized(current) {
                        content = current.mediaContent;
                    }
                    // Waits for both pending results before continuing on the background executor.
                    if(pendingRatio != null && content != null) {
                        Concurrency.AsyncResult[] results = new Concurrency.AsyncResult[]{pendingRatio, content};
                        AsyncOps.addCallback(new CombinedResult(FixedList.copyOf(results), false), new TaskCallback(this, 2), this.backgroundExecutor);
                    }

                    // This returns even when no combine was started, so the web view step is
                    // skipped on this path.
                    return;
                }
            }
        }

        if(mediaImage == null) {
            return;
        }

        NativeAdData current = this.nativeAdData;
        // The media icon takes priority, and the plain icon is the fallback; each getter takes the
        // data's lock.
        AdWebView webView = current.getMediaIcon();
        AdWebView fallback = current.getIcon();
        if(webView == null) {
            webView = fallback;
        }

        if(webView != null) {
            // Web view work is posted to the main executor as an AdWebViewRunnable of kind 1.
            this.mainExecutor.execute(new AdWebViewRunnable(webView, 1));
        }
    }

    public NativeAdLoadingTask(NativeAdData nativeAdData, DefaultLoadChecker checker, Executor mainExecutor, AdExecutor backgroundExecutor) {
        this.nativeAdData = nativeAdData;
        this.checker = checker;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
