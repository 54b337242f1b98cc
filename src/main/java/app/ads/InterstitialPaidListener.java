package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.lifecycle.AdEventData;
import app.lifecycle.AdEventMeta;
import checks.Preconditions;
import operations.DbOperationFactory;
import status.EventStatus;
import store.EventStore;
import strings.StringDecoder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidListener implements OnPaidEventListener, EventStore.TransactionFunction {
    public final Object store;
    public final Object clearSql;
    public final Object selectSql;

    @Override
    public final Object apply(Object value) {
        EventStore eventStore = (EventStore) this.store;
        String clearSql = (String) this.clearSql;
        String selectSql = (String) this.selectSql;
        SQLiteDatabase database = (SQLiteDatabase) value;
        DbOperationFactory dbOperationFactory = EventStore.factory;
        eventStore.getClass();
        database.compileStatement(clearSql).execute();
        Cursor cursor = database.rawQuery(selectSql, null);
        try {
            while (cursor.moveToNext()) {
                int i = cursor.getInt(0);
                String string = cursor.getString(1);
                eventStore.updateRetryState(i, EventStatus.RetryState.MAX_RETRIES_REACHED, string);
            }
        } finally {
            cursor.close();
        }
        // Events that have used up their retries are removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdPaidEventHandler adWrapper = (AdPaidEventHandler) this.store;
        AdEventMeta eventSink = (AdEventMeta) this.clearSql;
        Object ad = this.selectSql;
        Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(eventSink, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(adValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRevenueTracker adRevenueTracker = AdRevenueTracker.instance;
        AdEventData adEventData = adWrapper.adSpec;
        ResponseInfo responseInfo = ((InterstitialAd) ad).getResponseInfo();
        adRevenueTracker.getClass();
        AdRevenueTracker.onPaidEvent(adEventData, adValue, eventSink, responseInfo);
    }

    public InterstitialPaidListener(Object store, Object clearSql, Object selectSql) {
        this.store = store;
        this.clearSql = clearSql;
        this.selectSql = selectSql;
    }
}
