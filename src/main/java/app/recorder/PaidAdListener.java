/*
 * Forwards ad paid events to AdRevenueTracker. On each onPaidEvent it pairs the reported AdValue
 * with the AdEventMeta given as target, the fixed AdEventData.FOURTH value, and the response info
 * of the owner's current ad view.
 */
package app.recorder;

import checks.Preconditions;

import app.ads.AdRevenueTracker;
import app.lifecycle.AdEventData;
import app.lifecycle.AdEventMeta;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class PaidAdListener implements OnPaidEventListener {
    public final Object owner;
    public final Object target;

    public PaidAdListener(Object target, Object owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Both constructor arguments are stored as Object and only cast here, so callers must pass
        // the AdEventMeta first and the ActivityContextOwner second.
        AdEventMeta meta = (AdEventMeta) this.target;
        ActivityContextOwner activity = (ActivityContextOwner) this.owner;
        Preconditions.checkParameterNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventData adEventData = AdEventData.FOURTH;
        BaseAdView baseAdView = activity.getAdView();
        // The owner may have no ad view yet, in which case null response info is passed on rather
        // than the event being dropped.
        ResponseInfo responseInfo = baseAdView != null ? baseAdView.getResponseInfo() : null;
        AdRevenueTracker.onPaidEvent(adEventData, adValue, meta, responseInfo);
    }
}
