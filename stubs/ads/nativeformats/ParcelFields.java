// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelFields {
    public static final class Reader {
        public static int validateHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

        public static boolean readBoolean(int header, Parcel parcel) { return SafeParcelReader.readBoolean(parcel, header); }

        public static int readInt(int header, Parcel parcel) { return SafeParcelReader.readInt(parcel, header); }

        public static long readLong(int header, Parcel parcel) { return SafeParcelReader.readLong(parcel, header); }

        public static String createString(int header, Parcel parcel) { return SafeParcelReader.createString(parcel, header); }

        public static byte[] createByteArray(int header, Parcel parcel) { return SafeParcelReader.createByteArray(parcel, header); }

        public static String[] createStringArray(int header, Parcel parcel) { return SafeParcelReader.createStringArray(parcel, header); }

        public static void skipUnknownField(int header, Parcel parcel) { SafeParcelReader.skipUnknownField(parcel, header); }

        public static void ensureAtEnd(int end, Parcel parcel) { SafeParcelReader.ensureAtEnd(parcel, end); }
    }
}
