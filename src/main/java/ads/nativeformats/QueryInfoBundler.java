/*
 * Copies the stored query info into a Bundle under "query_info", leaving the key absent when the
 * value is null or empty.
 */
package ads.nativeformats;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class QueryInfoBundler implements BundleWriter {
    @Nullable
    public final String queryInfo;

    public QueryInfoBundler(@Nullable String queryInfo) {
        this.queryInfo = queryInfo;
    }

    @Override
    public final void applyTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!TextUtils.isEmpty(this.queryInfo)) {
            bundle.putString("query_info", this.queryInfo);
        }
    }
}
