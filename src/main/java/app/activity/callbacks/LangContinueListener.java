/*
 * Handles a click on the language screen by applying the activity's selectedLocale app-wide and
 * then leaving the screen by one of two routes. When AppContextHolder.showGuide is set, two ad
 * stores are asked to cache before either route runs. On devices matched by isExcludedDevice, an
 * analytics event is logged only while the daily cap is not reached, and navigation is handed to
 * secondStore.showCachedAd with a RouteAfterLang callback. On other devices the next screen is
 * started directly and this one is finished.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.ads.AdLimitStore;
import app.lifecycle.EventTracker;
import settings.AppContextHolder;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.GuideActivity;
import com.pelvoza.audio.module.activity.LangActivity;
import com.pelvoza.audio.module.activity.PermissionManageActivity;
import com.hjq.language.MultiLanguages;

public final class LangContinueListener implements View.OnClickListener {

    public final LangActivity activity;

    public LangContinueListener(LangActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LangActivity langActivity = this.activity;
        Preconditions.checkParameter(langActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The locale is applied before either branch starts another screen.
        MultiLanguages.setAppLanguage(AppContextHolder.INSTANCE.getProvider(), langActivity.selectedLocale);
        if (AppContextHolder.showGuide) {
            AdLimitStore.sixthStore.cacheAd();
            AdLimitStore.fifthStore.cacheAd();
        }
        if (UtilExtKt.isExcludedDevice()) {
            if (!AdLimitStore.isDailyCapReached()) {
                EventTracker.INSTANCE.logAnalyticsEvent(MapsKt.hashMapOf(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // the callback moves on from the language screen
            AdLimitStore.secondStore.showCachedAd(langActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), new LangActivity.RouteAfterLang(langActivity));
        } else {
            // The same showGuide flag that decides ad caching also picks the destination: the
            // guide when set, permission management otherwise.
            Intent intent = AppContextHolder.showGuide ? new Intent(langActivity, GuideActivity.class) : new Intent(langActivity, PermissionManageActivity.class);
            langActivity.startActivity(intent);
            langActivity.finish();
        }
        // Runs on both branches, right after navigation has been requested.
        EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
