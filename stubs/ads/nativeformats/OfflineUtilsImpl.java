// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Intent;

public class OfflineUtilsImpl extends OfflineUtilsStub {
    public void onIntent(Intent intent) {}

    public void onOfflineCancel() {}

    public void onOfflineBatch(String[] names, int[] values, Dynamic.IObjectWrapper wrapper) {}

    public void onOfflineEvent(Dynamic.IObjectWrapper wrapper) {}

    public void onOfflineStart(Dynamic.IObjectWrapper wrapper, String first, String second) {}
}
