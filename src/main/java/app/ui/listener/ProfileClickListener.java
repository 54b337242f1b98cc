package app.ui.listener;

import app.crypto.strings.AppStorage.UtilExtKt;
import app.crypto.strings.AppStorage.KvStore;

import Preconditions.Preconditions;

import CollectionUtils.DoubleDefault;

import StringDecoder.StringDecoder;

import ResultUtils.Pair;

import app.recorder.ActivityContextOwner;
import app.ads.AdLimitStore;
import app.ads.AdSlot;
import app.activity.callbacks.VoiceEffectAdCallback;
import app.lifecycle.AdConfig;
import app.lifecycle.EventTracker;
import app.session.AppContextHolder;

import android.content.Intent;
import android.view.View;

import com.pelvoza.audio.module.UserActivity;
import com.pelvoza.audio.module.UserActivity$AfterAdCallback;
import com.pelvoza.audio.module.activity.LangActivity;
import com.pelvoza.audio.module.activity.VoiceEffectActivity;

// One listener class serves several click actions; actionId selects which one runs.
public final class ProfileClickListener implements View.OnClickListener {

    public final int actionId;
    public final ActivityContextOwner owner;

    public ProfileClickListener(ActivityContextOwner activityContextOwner, int i) {
        this.actionId = i;
        this.owner = activityContextOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                UserActivity user = (UserActivity) this.owner;
                int i = UserActivity.INIT_MARKER;
                Preconditions.checkNotNullParameter((Object) user, StringDecoder.decode(new byte[]{}, new byte[]{}));
                KvStore.flagDefaultTrue.setValue(KvStore.schemas[0], Boolean.FALSE);
                if (UtilExtKt.isExcludedDevice()) {
                    AdLimitStore.instance.getClass();
                    if (!AdLimitStore.canShowAd()) {
                        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventTracker.instance.getClass();
                        EventTracker.logEventWithParams(DoubleDefault.toHashMap(new Pair[]{new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))}), eventName);
                    }
                    AdLimitStore.fifthStore.showAd(user, StringDecoder.decode(new byte[]{}, new byte[]{}), new UserActivity$AfterAdCallback(user));
                    return;
                }
                user.startActivity(new Intent(user, LangActivity.class));
                user.finish();
                return;
            default:
                VoiceEffectActivity voiceEffect = (VoiceEffectActivity) this.owner;
                int i2 = VoiceEffectActivity.INIT_MARKER;
                Preconditions.checkNotNullParameter((Object) voiceEffect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                voiceEffect.pausePlayback();
                // The ad interval is configured in seconds.
                if (UtilExtKt.isExcludedDevice() && System.currentTimeMillis() - AppContextHolder.lastAdShownAt > AppContextHolder.adIntervalSeconds * 1000L) {
                    AdLimitStore.instance.getClass();
                    if (!AdLimitStore.canShowAd()) {
                        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventTracker.instance.getClass();
                        EventTracker.logEventWithParams(DoubleDefault.toHashMap(new Pair[]{new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfig.current.adUnitId)}), eventName);
                    }
                    AdSlot adSlot = AdLimitStore.secondStore;
                    if (!adSlot.loadedAds.isEmpty()) {
                        AppContextHolder.lastAdShownAt = System.currentTimeMillis();
                        VoiceEffectAdCallback callback = new VoiceEffectAdCallback(voiceEffect);
                        adSlot.showAd(voiceEffect, adSlot.config.adUnitId, callback);
                    } else {
                        voiceEffect.continueAfterAd();
                    }
                } else {
                    voiceEffect.continueAfterAd();
                }
                EventTracker.logEvent(EventTracker.instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
