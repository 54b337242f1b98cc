/*
 * Receives banner RTB callbacks from the remote side and forwards them to the session's adapter
 * listener. Each of the two success callbacks stores either an interscroller view or interscroller
 * data on the holder, then reports a load. A status string is reported as a failure with code 0,
 * and an error object is passed on unchanged.
 */
package ads.nativeformats;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteCallbackBridge extends RemoteBannerCallback {
    public final BannerRtbAdapter holder;
    public final AdapterSession session;

    public RemoteCallbackBridge(BannerRtbAdapter holder, AdapterSession session) {
        this.holder = holder;
        this.session = session;
    }

    @Override
    public final void onViewReady(IObjectWrapper view) throws RemoteException {
        // The view is stored before onAdLoaded is called, so the holder already has it when the
        // listener is notified.
        this.holder.interscrollerView = (View) ObjectWrapper.unwrap(view);
        ((AdapterListener) this.session.listener).onAdLoaded();
    }

    @Override
    public final void notifyString(String status) throws RemoteException {
        ((AdapterListener) this.session.listener).onAdFailed(0, status);
    }

    @Override
    public final void onDataReady(InterscrollerAd payload) throws RemoteException {
        // Same order as onViewReady: the data is stored on the holder first, then the load is
        // reported.
        this.holder.interscrollerSource = payload;
        ((AdapterListener) this.session.listener).onAdLoaded();
    }

    @Override
    public final void onError(zze exception) throws RemoteException {
        ((AdapterListener) this.session.listener).onAdError(exception);
    }
}
