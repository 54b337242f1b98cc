package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.ads.AdLimitStore;
import app.lifecycle.EventTracker;
import appstate.AppContextHolder;
import checks.Preconditions;
import codec.StringDecoder;
import core.ValuePair;
import maps.MapBuilders;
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
        int i = LangActivity.DEFAULT_CODE;
        Preconditions.checkParameter(langActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MultiLanguages.setAppLanguage(AppContextHolder.getContext(), langActivity.selectedLocale);
        if (AppContextHolder.isFirstLaunch) {
            AdLimitStore.instance.getClass();
            AdLimitStore.sixthStore.reset();
            AdLimitStore.fifthStore.reset();
        }
        if (UtilExtKt.isExcludedDevice()) {
            AdLimitStore.instance.getClass();
            if (!AdLimitStore.canShowAd()) {
                EventTracker.logEventWithParams(MapBuilders.buildHashMap(new ValuePair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // the callback moves on from the language screen
            AdLimitStore.secondStore.show(langActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), new LangActivity.ContinueCallback(langActivity));
        } else {
            Intent intent2 = AppContextHolder.isFirstLaunch ? new Intent(langActivity, GuideActivity.class) : new Intent(langActivity, PermissionManageActivity.class);
            langActivity.startActivity(intent2);
            langActivity.finish();
        }
        EventTracker.logEvent(EventTracker.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
