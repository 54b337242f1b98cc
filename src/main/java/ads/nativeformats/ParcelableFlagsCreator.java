/*
 * Rebuilds a FlagsParcel from safe-parcel encoding. It reads the object header to learn the end
 * position, then reads tagged fields until it gets there. Fields missing from the parcel keep
 * their defaults: null for the string, bytes and arrays, false for the flags, and 0 for the
 * numbers.
 */
package ads.nativeformats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        byte[] bytes = null;
        long longValue = 0;
        String[] firstArray = null;
        String[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int number = 0;
        // If a field id appears more than once, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. The
            // full header is still passed to each reader so it can find the field's size.
            switch ((char) header) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    secondArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 through 8 in order.
        return new FlagsParcel(firstFlag, text, number, bytes, firstArray, secondArray, secondFlag, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Gives Parcel a typed array of the requested size for reading arrays of this type.
        return new FlagsParcel[size];
    }
}
