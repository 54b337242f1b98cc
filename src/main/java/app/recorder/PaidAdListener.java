package app.recorder;

import app.ads.AdRevenueTracker;
import app.lifecycle.AdEventData;
import app.lifecycle.AdEventMeta;
import app.crypto.StringDecoder;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class PaidAdListener implements OnPaidEventListener, p.a {
    public final Object owner;
    public final Object target;

    public PaidAdListener(Object obj, Object obj2) {
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdEventMeta meta = (AdEventMeta) this.target;
        ActivityContextOwner activity = (ActivityContextOwner) this.owner;
        Preconditions.Preconditions.checkParameterNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.Preconditions.checkParameterNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRevenueTracker adRevenueTracker = AdRevenueTracker.INSTANCE;
        AdEventData adEventData = AdEventData.BANNER;
        BaseAdView baseAdView = activity.adView;
        ResponseInfo responseInfo = baseAdView != null ? baseAdView.getResponseInfo() : null;
        adRevenueTracker.getClass();
        AdRevenueTracker.onPaidEvent(adEventData, adValue, meta, responseInfo);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a.D9oO((b.a) this.target, (o) this.owner, (com.applovin.exoplayer2.a.b) obj);
    }
}
