/*
 * Handles fetched ads that carry an ad quality id by logging an "_aq" event with that id through
 * the QualityReporter; other ad events are ignored.
 */
package ads.nativeformats;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;

public final class SignalReporter implements AdEventListener {
    public final Context context;

    public final QualityReporter reporter;

    public SignalReporter(Context context, QualityReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    @Override
    public final void onAdFetched(AdContext ad) {
        String loid = ad.response.details.adQualityId;
        // TextUtils.isEmpty is true for null as well as "", so responses without an id skip all
        // reporting.
        if (!TextUtils.isEmpty(loid)) {
            zzl adSize = ((RequestParams) ad.request.params).adRequest;
            QualityReporter qualityReporter = this.reporter;
            Context context = this.context;
            // The "_aq" event below is logged whether or not the flag and the reporter's checks
            // pass.
            if (((Boolean) zzba.zzc().get(Flags.adQualityReportingEnabled)).booleanValue() && qualityReporter.isEnabled(context) && QualityReporter.isSupported(context)) {
                Object obj = qualityReporter.lock;
                synchronized (obj) {
                }
            }
            this.reporter.logEvent(this.context, "_aq", ad.response.details.adQualityId, null);
        }
    }

    @Override
    public final void onEvent(AdEvent event) {
    }
}
