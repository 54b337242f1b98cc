/*
 * Loads app open ads through a real-time-bidding adapter in two steps. startLoad configures the
 * adapter with the bid's extras and asks it to load using the bid's ad string, its metadata as
 * text and the request's ad request, reporting through an AdapterLoadCallback and the binding's
 * listener. loadAd then builds the ad: the factory creates a component from the ad context, bid
 * and binding identifier, the callback and listener are wired to that component, and its app open
 * ad is returned.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AppOpenRtbLoader implements AdLoaderStrategy {
    public final Context context;
    public final AppOpenComponentFactory loaderFactory;

    public AppOpenRtbLoader(Context context, AppOpenComponentFactory loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object loadAd(AdContext adConfiguration, RtbBid signalData, AdapterBinding callbacks) throws AdapterException, InvalidAdException {
        AppOpenAdCallback callback = new AppOpenAdCallback(signalData, (RtbAdapterProxy) callbacks.adapter, AdFormat.APP_OPEN_AD);
        ComponentParams initParams = new ComponentParams(adConfiguration, signalData, callbacks.identifier);
        // The callback is handed to the EventModule before the component exists, so its delegate
        // can only be filled in on the next line.
        AppOpenComponent handle = loaderFactory.create(initParams, new EventModule(callback, null), new BidModule(signalData.bidData));
        callback.delegate = handle.adapterListener();
        ((AppOpenAdapterListener) callbacks.listener).attach(handle.eventSink());
        return handle.appOpenAd();
    }

    @Override
    public final void startLoad(AdContext adConfiguration, RtbBid signalData, AdapterBinding callbacks) throws AdapterException {
        try {
            ((RtbAdapterProxy) callbacks.adapter).configure(signalData.extras);
            RtbAdapterProxy rtbLoader = (RtbAdapterProxy) callbacks.adapter;
            String adString = signalData.adString;
            String metadata = signalData.metadata.toString();
            zzl adSize = ((RequestParams) adConfiguration.request.params).adRequest;
            rtbLoader.loadAppOpenAd(adString, metadata, adSize, ObjectWrapper.wrap(this.context), new AdapterLoadCallback(callbacks), (AppOpenAdapterListener) callbacks.listener);
        } catch (RemoteException e) {
            zze.zzb("Remote exception loading an app open RTB ad", e);
            throw new AdapterException(e);
        }
    }
}
