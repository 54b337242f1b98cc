// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import org.json.JSONObject;

public final class JsonSignal {
    public JsonSignal(JSONObject json, int kind) {}
}
