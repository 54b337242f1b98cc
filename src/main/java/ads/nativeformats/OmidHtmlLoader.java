/*
 * Renders an HTML string into a new ad web view tagged "native-omid" and returns a future tied to
 * that view. The web view is built from the owner environment's context, signal collector, version
 * info, dependency, activity tracker and event reporter, with zero dimensions. A LoadedCallback on
 * the web view client is linked to the future before the page is loaded, and a flag chooses
 * between loading the HTML as base64 or as plain text.
 */
package ads.nativeformats;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

public final class OmidHtmlLoader implements AdRenderer {
    public final OmidEnvironment owner;
    public final String html;

    public OmidHtmlLoader(OmidEnvironment owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public final FutureBase.Pending render(Object ad) throws RenderException {
        OmidEnvironment environment = owner;
        String content = html;
        zzt.zzz();
        Context context = environment.context;
        ViewDimensions dimensions = new ViewDimensions(0, 0, 0);
        SignalCollector signals = environment.signalCollector;
        zza dependency = environment.managerDependency;
        AdWebView adWebView = AdWebViewFactory.create(context, dimensions, "native-omid", false, false, signals, null,
                environment.versionInfo, null, dependency, environment.activityTracker, null, null, environment.eventReporter);
        WebViewFuture future = new WebViewFuture(adWebView);
        // The listener is attached before loadData starts the page load.
        adWebView.getWebViewClient().loadListener = new LoadedCallback(future, 2);
        ConfigFlag flag = Flags.encodeOmidHtmlAsBase64;
        // The page is loaded base64-encoded when the flag is on, otherwise as plain UTF-8 text.
        if ((Boolean) zzba.zzc().get(flag)) {
            // getBytes uses the platform default charset.
            String encoded = Base64.encodeToString(content.getBytes(), Base64.NO_PADDING);
            // NO_PADDING leaves out the trailing '=' characters of the encoded page.
            adWebView.webView.loadData(encoded, "text/html", "base64");
        } else {
            adWebView.webView.loadData(content, "text/html", "UTF-8");
        }
        return future;
    }
}
