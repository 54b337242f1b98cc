/*
 * Decodes binder transactions for the interface descriptor given to BinderStub and forwards each
 * one to a method on OfflineUtilsImpl, so only that subclass can handle calls. Codes 1 to 5 each
 * read their own arguments and succeed by writing an empty exception header to the reply, while
 * any other code returns false without writing a reply.
 */
package ads.nativeformats;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class OfflineUtilsStub extends BinderStub implements OfflineUtils {
    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries an Intent; codes 1 and 2 check that no unread data remains.
        if (code == 1) {
            Intent intent = ParcelUtil.readParcelable(data, Intent.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            ((OfflineUtilsImpl) this).onIntent(intent);
        } else if (code != 2) {
            if (code == 3) {
                ((OfflineUtilsImpl) this).onOfflineCancel();
            } else if (code != 4) {
                if (code != 5) {
                    return false;
                }
                String[] names = data.createStringArray();
                int[] values = data.createIntArray();
                IObjectWrapper batchWrapper = WrapperParcels.Reader.read(data, data);
                ((OfflineUtilsImpl) this).onOfflineBatch(names, values, batchWrapper);
            } else {
                ((OfflineUtilsImpl) this).onOfflineEvent(WrapperParcels.Reader.read(data, data));
            }
        } else {
            // Code 2 reads a strong binder wrapped as IObjectWrapper, then two strings.
            IObjectWrapper startWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String readString = data.readString();
            String readString2 = data.readString();
            ParcelUtil.enforceNoDataAvail(data);
            ((OfflineUtilsImpl) this).onOfflineStart(startWrapper, readString, readString2);
        }
        reply.writeNoException();
        return true;
    }
}
