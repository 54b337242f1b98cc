/*
 * Relays the outcome of a bidding load to shared state and a listener. On success the mapper is
 * stored in the shared holder and then the listener is told the ad loaded. Both failure forms go
 * to the same listener, one with the error parcel and one with a plain message.
 */
package ads.nativeformats;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoaderCallbackAdapter extends RtbCallbackStub {
    public final MapperHolder loaderCallbackHolder;
    public final AdapterCallbacks adResponseSender;

    public AdLoaderCallbackAdapter(MapperHolder loaderCallback, AdapterCallbacks adResponseSender) {
        this.loaderCallbackHolder = loaderCallback;
        this.adResponseSender = adResponseSender;
    }

    @Override
    public final void onMapperLoaded(UnifiedAdMapper mapper) throws RemoteException {
        // The mapper is stored before notifyLoaded, so anything that reacts to the load can
        // already read it from the holder.
        this.loaderCallbackHolder.mapper = mapper;
        ((AdListenerBridge)this.adResponseSender.listener).notifyLoaded();
    }

    @Override
    public final void onLoadFailed(zze error) throws RemoteException {
        ((AdListenerBridge)this.adResponseSender.listener).notifyFailed(error);
    }

    /**
     * A failure given only as text is reported with code 0.
     */
    @Override
    public final void onLoadFailedMessage(String message) throws RemoteException {
        ((AdListenerBridge)this.adResponseSender.listener).notifyFailedWithCode(0, message);
    }
}
