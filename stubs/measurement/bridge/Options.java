// Stand-in for the measurement SDK internal init options; only the members the fragments use.
package measurement.bridge;

import android.content.Context;

public class Options {
    public final Context context;
    public final sdk.InitParams params;
    public final Long startTime;
    public String appId;
    public String originName;
    public String originTag;
    public boolean analyticsEnabled = true;
    public Boolean dataCollectionDefault;
    public String appIdentifier;

    public Options(Context context, sdk.InitParams params, Long startTime) {
        this.context = context;
        this.params = params;
        this.startTime = startTime;
    }
}
