package ads.nativeformats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FlagsParcel from tagged fields that may come in any order. Absent fields keep the
 * defaults set below: null, 0 or false.
 */
public final class ParcelableFlagsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFields.Reader.validateHeader(parcel);
        String text = null;
        byte[] bytes = null;
        long longValue = 0;
        String[] firstArray = null;
        String[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    firstFlag = ParcelFields.Reader.readBoolean(header, parcel);
                    break;
                case 2:
                    text = ParcelFields.Reader.createString(header, parcel);
                    break;
                case 3:
                    number = ParcelFields.Reader.readInt(header, parcel);
                    break;
                case 4:
                    bytes = ParcelFields.Reader.createByteArray(header, parcel);
                    break;
                case 5:
                    firstArray = ParcelFields.Reader.createStringArray(header, parcel);
                    break;
                case 6:
                    secondArray = ParcelFields.Reader.createStringArray(header, parcel);
                    break;
                case 7:
                    secondFlag = ParcelFields.Reader.readBoolean(header, parcel);
                    break;
                case 8:
                    longValue = ParcelFields.Reader.readLong(header, parcel);
                    break;
                // Unknown ids are skipped by their declared size, so a parcel carrying extra
                // fields still reads.
                default:
                    ParcelFields.Reader.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Confirms the read position ended exactly at the end offset from the header.
        ParcelFields.Reader.ensureAtEnd(end, parcel);
        return new FlagsParcel(firstFlag, text, number, bytes, firstArray, secondArray, secondFlag, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }
}
