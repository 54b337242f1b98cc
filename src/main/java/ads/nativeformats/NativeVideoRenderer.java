/*
 * Starts native video rendering in an AdWebView and returns a future for the result. render sets
 * the view's video state according to whether the loader has a video delegate. It then installs a
 * RenderVideoCallback that holds the loader, view and future, and sends the renderVideo event with
 * the stored JSON.
 */
package ads.nativeformats;

import org.json.JSONObject;

import futures.ResultFuture;

public final class NativeVideoRenderer implements AdRenderer {
    public final AdLoader loader;
    public final JSONObject renderParams;

    public NativeVideoRenderer(AdLoader loader, JSONObject renderParams) {
        this.loader = loader;
        this.renderParams = renderParams;
    }

    @Override
    public final ResultFuture render(Object obj) {
        AdWebView adWebView = (AdWebView) obj;
        AdLoader adLoader = this.loader;
        JSONObject jSONObject = this.renderParams;
        VideoRenderFuture videoRenderFuture = new VideoRenderFuture(adWebView);
        if (adLoader.nativeAdLoader.videoDelegate != null) {
            adWebView.setVideoState(new VideoState(5, 0, 0));
        } else {
            adWebView.setVideoState(new VideoState(4, 0, 0));
        }
        // Installed before the event is sent, so the callback is in place when the page responds.
        adWebView.getClient().loadCallback = new RenderVideoCallback(adLoader, adWebView, videoRenderFuture);
        adWebView.sendEvent("google.afma.nativeAds.renderVideo", jSONObject);
        return videoRenderFuture;
    }
}
