/*
 * Loads interstitial ads through a remote RTB adapter. loadInterstitialAd prepares the session's
 * adapter with the response's adapter params, then asks it to load. The load uses the bid
 * response, the server params as a string, the request's ad request and a wrapped context, and
 * reports to an InterstitialCallback and to the session listener. loadAd builds an ad component
 * around an RtbInterstitialAd, then connects the component's renderer and events back to the ad
 * and to the session.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialRtbLoader implements RtbAdRenderer {
    public final AdComponentFactory adLoader;
    public final Context context;

    public InterstitialRtbLoader(Context ctx, AdComponentFactory loader) {
        this.context = ctx;
        this.adLoader = loader;
    }

    @Override
    public final void loadInterstitialAd(AdRequestContext requestContext, AdResponse response, AdapterSession session) throws AdLoadException {
        try {
            ((RemoteRtbAdapter) session.adapter).prepare(response.adapterParams);
            // prepare has already run by this point, so the adapter is configured with the adapter
            // params before it receives the bid response.
            RemoteRtbAdapter adapter = (RemoteRtbAdapter) session.adapter;
            String bidResponse = response.bidResponse;
            String serverParams = response.serverParams.toString();
            zzl adRequest = ((AdRequestConfig) requestContext.params.config).adRequest;
            adapter.loadInterstitial(bidResponse, serverParams, adRequest, ObjectWrapper.wrap(this.context), new InterstitialCallback(session), (AdapterCallback) session.listener);
        } catch (RemoteException e) {
            zze.zzb("Remote exception loading a interstitial RTB ad", e);
            throw new AdLoadException(e);
        }
    }

    @Override
    public final Object loadAd(AdRequestContext requestContext, AdResponse response, AdapterSession session) throws AdLoadException, RenderException {
        RtbInterstitialAd rtbAdapter = new RtbInterstitialAd(response, (RemoteRtbAdapter) session.adapter, AdFormat.INTERSTITIAL);
        AdLoadRequest loadRequest = new AdLoadRequest(requestContext, response, session.info);
        AdComponentModule module = new AdComponentModule(rtbAdapter, null);
        AdComponent component = this.adLoader.create(loadRequest, module);
        // The renderer can only be set after the component exists, because the component is built
        // from the module that holds this same RtbInterstitialAd.
        rtbAdapter.renderer = component.renderer();
        ((AdapterListener) session.listener).setEvents(component.events());
        return component.ad();
    }
}
