// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Intent;

import com.google.android.gms.dynamic.IObjectWrapper;

public class OfflineUtilsImpl extends OfflineUtilsStub {
    public void onIntent(Intent intent) {}

    public void onOfflineCancel() {}

    public void onOfflineBatch(String[] names, int[] values, IObjectWrapper wrapper) {}

    public void onOfflineEvent(IObjectWrapper wrapper) {}

    public void onOfflineStart(IObjectWrapper wrapper, String first, String second) {}
}
