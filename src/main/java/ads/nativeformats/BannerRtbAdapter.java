/*
 * Loads a banner through a bidding adapter in two phases. startLoad initializes the adapter with
 * the response's config. When the interscroller flag is on and the response asks for one, it
 * requests an interscroller; otherwise it requests a plain banner. Both calls pass a
 * BannerLoadCallback that holds this object. finishLoad picks the view, builds a banner component
 * from the factory, attaches the view and gives the component's event emitter to the listener.
 * Neither view field is set in this class but finishLoad reads them, so it depends on their being
 * filled after startLoad, for instance through that callback.
 */
package ads.nativeformats;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.ExecutionException;

public final class BannerRtbAdapter implements AdapterLoader {
    public final Context context;
    public final BannerComponentFactory adLoaderFactory;
    /**
     * Supplies the interscroller view and whether it needs wrapping; it is read only on the
     * interscroller branch of finishLoad.
     */
    public InterscrollerAdapter interscrollerSource;
    /**
     * View used for an ordinary banner; finishLoad passes it on as it is.
     */
    public View interscrollerView;

    public BannerRtbAdapter(Context context, BannerComponentFactory adLoaderFactory) {
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
    }

    @Override
    public final void startLoad(AdRequestContext request, AdResponse response, AdapterCallbacks callback) throws AdapterException {
        // Initialization comes before either load call, and a RemoteException from any remote call
        // here is rethrown as AdapterException.
        try {
            ((RtbAdapter)callback.adapter).initialize(response.adapterConfig);
            Context context;
            Flag flag = Flags.interscrollerEnabled;
            // Both must hold: the flag read from the shared flag store is true and the response is
            // marked as an interscroller.
            if (((Boolean)zzba.zzc().read(flag)).booleanValue() && response.isInterscroller) {
                RtbAdapter adapter = (RtbAdapter)callback.adapter;
                String id = response.responseId;
                String parameters = response.serverParameters.toString();
                zzl adInfoParcel = ((RequestParams)request.target.requestConfig).adRequest;
                context = this.context;
                // The server parameters are sent in their string form and the context is wrapped
                // for the remote call; the ad request parcel and the options both come from the
                // same request config.
                adapter.loadInterscroller(id, parameters, adInfoParcel, ObjectWrapper.wrap(context), new BannerLoadCallback(this, callback), (AdapterListener)callback.listener, ((RequestParams)request.target.requestConfig).options);
            } else {
                RtbAdapter adapter = (RtbAdapter)callback.adapter;
                String id = response.responseId;
                String parameters = response.serverParameters.toString();
                zzl adInfoParcel = ((RequestParams)request.target.requestConfig).adRequest;
                context = this.context;
                adapter.loadBanner(id, parameters, adInfoParcel, ObjectWrapper.wrap(context), new BannerLoadCallback(this, callback), (AdapterListener)callback.listener, ((RequestParams)request.target.requestConfig).options);
            }

        } catch (RemoteException e) {
            throw new AdapterException(e);
        }
    }

    @Override
    public final Object finishLoad(AdRequestContext request, AdResponse response, AdapterCallbacks callback) throws AdapterException, AdLoadException {
        View view;
        Flag flag = Flags.interscrollerEnabled;
        // This must make the same choice as startLoad, because each branch takes its view from a
        // different field.
        if(((Boolean)zzba.zzc().read(flag)).booleanValue() && response.isInterscroller) {
            boolean needsWrapping;
            try {
                // A null view from the source is rejected just below instead of reaching the
                // factory.
                view = (View) ObjectWrapper.unwrap(this.interscrollerSource.getView());
                needsWrapping = this.interscrollerSource.needsWrapping();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
            if(view == null) {
                throw new AdapterException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }

            // Wrapping runs as a transform of an already completed future on the default executor.
            // get then blocks this thread until InterscrollerWrapTask yields the wrapped view, and
            // an interruption or task failure becomes AdapterException.
            if(needsWrapping) {
                FutureResult future = AsyncOps.transform(AsyncOps.immediate(null), new InterscrollerWrapTask(this, view, response), AdExecutors.defaultExecutor);
                try {
                    view = (View)future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdapterException(e);
                }
            }
        }
        else {
            // Unlike the interscroller branch, this view is used without a null check.
            view = this.interscrollerView;
        }

        BannerComponentFactory factory = this.adLoaderFactory;
        String id = callback.adapterId;
        // The view config holds the chosen view, a CallbackRelay of kind 6 and the response's
        // first format, so the formats list must not be empty.
        BannerComponent component = factory.create(new AdLoadParams(request, response, id), new BannerViewConfig(view, null, new CallbackRelay(callback, 6), (AdFormat)response.formats.get(0)));
        // The view is attached and the emitter is handed to the listener before the ad is
        // returned.
        component.viewBinder().attachView(view);
        AdListenerBridge adListener = (AdListenerBridge)callback.listener;
        adListener.setEventEmitter(component.eventEmitter());
        return component.getAd();
    }
}
