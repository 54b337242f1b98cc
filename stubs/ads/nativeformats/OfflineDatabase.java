// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDatabase {
    public static void setFlags(SQLiteDatabase database, boolean first, boolean second) {}

    public static void insertRecord(SQLiteDatabase database, long timestamp, byte[] record) {}
}
