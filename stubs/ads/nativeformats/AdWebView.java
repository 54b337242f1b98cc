// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.webkit.WebView;
import java.util.Map;
import org.json.JSONObject;

public class AdWebView {
    public WebView webView;
    final Client client = new Client();

    public Client getClient() { return client; }

    public Client getWebViewClient() { return client; }

    public void setVideoState(VideoState state) {}

    public void sendEvent(String name, JSONObject params) {}

    public void sendMessage(String name, Map params) {}

    public void loadData(String data, String mimeType, String encoding) {}

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {}

    public static class Client {
        public Object loadCallback, loadListener;
    }
}
