/*
 * Binder stub that receives H5 ad events across processes under the given interface descriptor.
 * Each event string is passed to the app's OnH5AdsEventListener. handleTransaction decodes
 * incoming calls and forwards them through dispatchEvent, which can also be called directly.
 */
package ads.nativeformats;

import android.os.Parcel;

import androidx.annotation.RequiresApi;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

@RequiresApi(api = 21)
public final class H5AdsEventListenerStub extends BinderStub implements H5EventListener {
    public final OnH5AdsEventListener listener;

    public H5AdsEventListenerStub(OnH5AdsEventListener onH5AdsEventListener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = onH5AdsEventListener;
    }

    @Override // ads.H5EventListener
    public final void dispatchEvent(String event) {
        this.listener.onH5AdsEvent(event);
    }

    @Override // ads.nativeformats.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled: it reads one string, dispatches it and writes a
        // no-exception reply. Any other code returns false, meaning it was not handled here.
        if (code == 1) {
            String event = data.readString();
            ParcelUtil.enforceFullyRead(data);
            dispatchEvent(event);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
