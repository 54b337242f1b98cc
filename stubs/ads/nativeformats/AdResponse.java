// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public class AdResponse {
    public NativeSettings nativeSettings;
    public Object adapterConfig, serverParameters, adapterParams, serverParams;
    public boolean isInterscroller;
    public String responseId, bidResponse;
    public List formats;
    public Details details;

    public static class Details {
        public String adQualityId;
    }
}
