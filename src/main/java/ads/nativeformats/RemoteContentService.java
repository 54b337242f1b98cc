package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedObject;

public interface RemoteContentService extends IInterface {
  OfflineUtils fetchContent(
      WrappedObject wrappedObject,
      NativeAdAssetProvider nativeAdAssetProvider)
      throws RemoteException;
}
