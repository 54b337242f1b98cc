/*
 * Database callback that builds an OfflineRecord holding the stored timestamp, serializes it and
 * writes it to the given SQLite database. It does this only when the settings object's zzQ check
 * returns false, and it returns null in every case.
 */
package ads.nativeformats;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.zzg;

public final class ConfigWriter implements DatabaseFunction {
    public final OfflineState state;
    public final long timestamp;

    public ConfigWriter(OfflineState offlineState, long configData) {
        this.state = offlineState;
        this.timestamp = configData;
    }

    @Override
    public final Object apply(Object input) {
        StateHolder controller = this.state;
        // The input must be a SQLiteDatabase; any other object fails here with ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) input;
        if (!((zzg) controller.settings).zzQ()) {
            long time = this.timestamp;
            OfflineRecordBuilder builder = OfflineRecord.newBuilder();
            // copyOnWrite is called before the builder's instance is changed directly through the
            // static setter.
            builder.copyOnWrite();
            OfflineRecord.setTimestamp((OfflineRecord) builder.instance, time);
            OfflineRecord configProto = (OfflineRecord) builder.build();
            byte[] bytes = configProto.toByteArray();
            // Both flags are set to false before the record is inserted with the same timestamp as
            // its key value.
            OfflineDatabase.setFlags(database, false, false);
            OfflineDatabase.insertRecord(database, time, bytes);
        }

        return null;
    }
}
