// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Parcel;

public final class WrapperParcels {
    public static final class Reader {
        public static Dynamic.IObjectWrapper read(Parcel parcel, Parcel source) {
            return Dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        }
    }
}
