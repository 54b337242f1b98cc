/*
 * Reports the paid events of one InterstitialAd to AdRevenueTracker, using the handler's adSpec,
 * the event sink and the ad's response info. All three captured references are kept as Object and
 * only cast when an event arrives. A wrong type therefore surfaces as a ClassCastException inside
 * the SDK callback, not at construction.
 */
package app.ads;

import app.lifecycle.AdEventData;
import app.lifecycle.AdEventMeta;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final Object adWrapper;
    public final Object eventSink;
    public final Object ad;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // These casts fail here if the constructor received objects of other types.
        AdPaidEventHandler adWrapper = (AdPaidEventHandler) this.adWrapper;
        AdEventMeta eventSink = (AdEventMeta) this.eventSink;
        Object ad = this.ad;
        Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(eventSink, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventData adEventData = adWrapper.adSpec;
        ResponseInfo responseInfo = ((InterstitialAd) ad).getResponseInfo();
        AdRevenueTracker.onPaidEvent(adEventData, adValue, eventSink, responseInfo);
    }

    /**
     * Unlike the other paid listeners, which take (eventMeta, handler, ad), this constructor takes
     * the handler first and the sink second, so callers must pass arguments in this order.
     */
    public InterstitialPaidListener(Object adWrapper, Object eventSink, Object ad) {
        this.adWrapper = adWrapper;
        this.eventSink = eventSink;
        this.ad = ad;
    }
}
