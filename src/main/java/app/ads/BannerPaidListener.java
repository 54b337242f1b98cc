/*
 * Reports the paid events of one banner AdView to AdRevenueTracker. The constructor captures the
 * handler, the event sink and the view. When onPaidEvent fires, it passes those three and the
 * reported value through Preconditions.checkNotNull. It then pairs the handler's adSpec with the
 * view's response info for the revenue report.
 */
package app.ads;

import app.lifecycle.AdEventData;
import app.lifecycle.AdEventMeta;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class BannerPaidListener implements OnPaidEventListener {
	public final AdPaidEventHandler adWrapper;
	public final AdEventMeta eventSink;
	public final Object ad;

	@Override
	public final void onPaidEvent(AdValue adValue) {
		AdPaidEventHandler adWrapper = this.adWrapper;
		AdEventMeta eventSink = this.eventSink;
		Object ad = this.ad;
		Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(eventSink, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdEventData adEventData = adWrapper.adSpec;
		// The ad is stored as Object, so this cast throws ClassCastException if the listener was
		// given anything but an AdView.
		ResponseInfo responseInfo = ((AdView) ad).getResponseInfo();
		AdRevenueTracker.onPaidEvent(adEventData, adValue, eventSink, responseInfo);
	}

	public BannerPaidListener(AdEventMeta eventMeta, AdPaidEventHandler adPaidEventHandler, Object ad) {
		this.adWrapper = adPaidEventHandler;
		this.eventSink = eventMeta;
		this.ad = ad;
	}
}
