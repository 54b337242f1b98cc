/*
 * Binder interface that looks up native ad asset views and components by string key and checks
 * whether an asset exists or is enabled.
 */
package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdAssetProvider extends IInterface {
    AssetView getAssetView(String str) throws RemoteException;

    AssetComponent getAssetComponent(String str) throws RemoteException;

    boolean hasAsset(String str) throws RemoteException;

    boolean isAssetEnabled(String str) throws RemoteException;
}
