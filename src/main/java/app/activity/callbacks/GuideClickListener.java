package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.ads.AdLimitStore;
import app.lifecycle.EventTracker;
import checks.Preconditions;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.GuideActivity;
import com.pelvoza.audio.module.activity.PermissionManageActivity;

import java.util.HashMap;

/**
 * Click listener for the GuideActivity button.
 *
 * <p>When {@code UtilExtKt.isExcludedDevice()} holds, it logs an analytics event if
 * {@code AdLimitStore.isDailyCapReached()} is false and then asks the ad store to show an ad, continuing
 * with {@link GuideActivity.RouteToPermission}. Otherwise it opens PermissionManageActivity
 * directly. An event is logged in both cases.
 */
public final class GuideClickListener implements View.OnClickListener {

    public final GuideActivity activity;

    public GuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity activity = this.activity;
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (UtilExtKt.isExcludedDevice()) {
            if (!AdLimitStore.isDailyCapReached()) {
                String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Pair[] pairs = new Pair[1];
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                pairs[0] = new Pair<>(key, value);
                HashMap map = MapsKt.hashMapOf(pairs);
                EventTracker.INSTANCE.logAnalyticsEvent(map, eventName);
            }
            AdLimitStore.fifthStore.showCachedAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new GuideActivity.RouteToPermission(activity));
        } else {
            activity.startActivity(new Intent(activity, PermissionManageActivity.class));
            activity.finish();
        }
        EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
