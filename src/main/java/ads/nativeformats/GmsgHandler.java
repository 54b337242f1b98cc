/*
 * Handles incoming gmsg messages in one of two ways, chosen by which constructor built the
 * handler. A holder-built handler keeps only a weak reference to the holder. On an "_ac" event it
 * notifies the holder's click listener, then, if a flag is set, reports a click and an extra sccg
 * click when "sccg" is non-empty. A listener-built handler treats the source as an AdWebView,
 * gives its client an EventCallback for the listener, and then loads the message's overlayHtml.
 */
package ads.nativeformats;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgHandler implements GmsgListener {
    // 0: click events for a native ad holder, 1: overlay loading for an event listener
    public final int mode;

    /**
     * Holds either the listener itself or a WeakReference to a holder; onGmsg casts it according
     * to mode, so the two fields must always be set together.
     */
    public final Object target;

    public GmsgHandler(AdEventListener adEventListener) {
        this.mode = 1;
        this.target = adEventListener;
    }

    public GmsgHandler(NativeAdHolder nativeAdHolder) {
        this.mode = 0;
        // The weak reference keeps the handler from holding the holder alive; once the holder is
        // collected, get returns null and messages are ignored.
        this.target = new WeakReference(nativeAdHolder);
    }

    @Override
    public final void onGmsg(Object source, Map map) {
        switch (this.mode) {
            case 0:
                WeakReference weakReference = (WeakReference) this.target;
                NativeAdHolder nativeAdHolder = (NativeAdHolder) weakReference.get();
                // Any other eventName, or a message arriving after the holder is gone, falls
                // through and does nothing.
                if (nativeAdHolder != null && "_ac".equals(map.get("eventName"))) {
                    nativeAdHolder.clickListener.onAdClicked();
                    if (((Boolean) zzba.zzc().get(AdFlags.CLICK_FLAG)).booleanValue()) {
                        nativeAdHolder.clickReporter.reportClick();
                        if (TextUtils.isEmpty((CharSequence) map.get("sccg"))) {
                            return;
                        }
                        nativeAdHolder.clickReporter.reportSccgClick();
                        return;
                    }
                    return;
                }
                return;
            default:
                AdWebView adWebView = (AdWebView) source;
                // The callback is set before loading starts, so it is already on the client when
                // the load below begins.
                adWebView.getClient().loadCallback = new EventCallback((AdEventListener) this.target, 2, map);
                String overlayHtml = (String) map.get("overlayHtml");
                String baseUrl = (String) map.get("baseUrl");
                // A null or empty baseUrl loads the HTML with no base; otherwise the given base is
                // used and the history URL is left null.
                if (TextUtils.isEmpty(baseUrl)) {
                    adWebView.loadData(overlayHtml, "text/html", "UTF-8");
                    return;
                } else {
                    adWebView.loadDataWithBaseURL(baseUrl, overlayHtml, "text/html", "UTF-8", null);
                    return;
                }
        }
    }
}
