// Stand-in for the SafeParcelReader calls the ad SDK fragments make; hands each one to play-services-basement.
package serialization;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

public final class ParcelReader {
    public static int readHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    public static String readString(int header, Parcel parcel) { return SafeParcelReader.createString(parcel, header); }

    public static boolean readBoolean(int header, Parcel parcel) { return SafeParcelReader.readBoolean(parcel, header); }

    public static ArrayList readStringList(int header, Parcel parcel) { return SafeParcelReader.createStringList(parcel, header); }

    public static void skipField(int header, Parcel parcel) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static void ensureAtEnd(int end, Parcel parcel) { SafeParcelReader.ensureAtEnd(parcel, end); }
}
