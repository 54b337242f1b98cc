/*
 * Binder interface with one remote call that takes a wrapped object and an asset provider and
 * returns OfflineUtils.
 */
package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteContentService extends IInterface {
  OfflineUtils fetchContent(
      IObjectWrapper wrappedObject,
      NativeAdAssetProvider nativeAdAssetProvider)
      throws RemoteException;
}
