// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrapperParcels {
    public static final class Reader {
        public static IObjectWrapper read(Parcel parcel, Parcel source) {
            return IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        }
    }
}
