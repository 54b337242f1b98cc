/*
 * Resolves the remote creator of native ad view holder delegates, loaded under the class name
 * passed to RemoteCreator.
 */
package ads.nativeformats;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class ViewHolderDelegateCreatorClient extends RemoteCreator {
    public ViewHolderDelegateCreatorClient() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        // A local ViewHolderDelegateCreator is used directly; any other binder is wrapped in a
        // proxy that makes calls across processes.
        return queryLocalInterface instanceof ViewHolderDelegateCreator ? (ViewHolderDelegateCreator) queryLocalInterface : new ViewHolderDelegateCreatorProxy(iBinder);
    }
}
