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
    public final Object store;
    public final Object clearSql;
    public final Object selectSql;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdPaidEventHandler adWrapper = (AdPaidEventHandler) this.store;
        AdEventMeta eventSink = (AdEventMeta) this.clearSql;
        Object ad = this.selectSql;
        Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(eventSink, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRevenueTracker adRevenueTracker = AdRevenueTracker.INSTANCE;
        AdEventData adEventData = adWrapper.adSpec;
        ResponseInfo responseInfo = ((InterstitialAd) ad).getResponseInfo();
        adRevenueTracker.getClass();
        AdRevenueTracker.onPaidEvent(adEventData, adValue, eventSink, responseInfo);
    }

    public InterstitialPaidListener(Object store, Object clearSql, Object selectSql) {
        this.store = store;
        this.clearSql = clearSql;
        this.selectSql = selectSql;
    }
}
