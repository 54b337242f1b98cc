/*
 * Rebuilds a NativeAdOptionsParcel from a Parcel laid out as a header followed by tagged fields.
 * The header gives the position where the object ends. The loop then dispatches each field header
 * on its id to read two strings, four booleans and two string lists. Fields that never appear keep
 * null or false.
 */
package ads.nativeformats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import serialization.ParcelReader;

public final class NativeAdOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        // Every read advances the position, so the loop stops at the end recorded by the header.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(readInt, parcel);
                    break;
                case 3:
                    str2 = ParcelReader.readString(readInt, parcel);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 6:
                    arrayList = ParcelReader.readStringList(readInt, parcel);
                    break;
                case 7:
                    z3 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 8:
                    z4 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 9:
                    arrayList2 = ParcelReader.readStringList(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so extra fields do not break
                    // reading.
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(end, parcel);
        // Argument order differs from the ids: the list with id 6 is the fifth argument, after the
        // booleans with ids 4 and 5 and before those with ids 7 and 8.
        return new NativeAdOptionsParcel(str, str2, z, z2, arrayList, z3, z4, arrayList2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NativeAdOptionsParcel[size];
    }
}
