/*
 * Runs the two click actions that can show an interstitial ad before moving on. Action 0 belongs
 * to the user screen. It clears a stored flag, and then on devices for which isExcludedDevice is
 * true it shows a cached ad with an agreement callback. On other devices it goes straight to the
 * language screen and closes itself. Any other id belongs to the voice-effect screen. It pauses
 * playback, shows an ad only when the per-ad interval has passed and one is ready, and otherwise
 * continues at once. Shared timing lives in AppContextHolder.
 */
package app.ui.listener;

import app.crypto.strings.UtilExtKt;
import app.crypto.strings.KvStore;

import checks.Preconditions;

import kotlin.collections.MapsKt;

import app.crypto.strings.StringDecoder;

import kotlin.Pair;

import app.recorder.ActivityContextOwner;
import app.ads.AdLimitStore;
import app.ads.BaseAdHelper;
import app.activity.callbacks.EffectSaveAfterAdAction;
import app.lifecycle.AdEventData;
import app.lifecycle.EventTracker;
import settings.AppContextHolder;

import android.content.Intent;
import android.view.View;

import com.pelvoza.audio.module.UserActivity;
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
                Preconditions.checkNotNullParameter((Object) user, StringDecoder.decode(new byte[]{}, new byte[]{}));
                KvStore.INSTANCE.setFlagEnabled(false);
                if (UtilExtKt.isExcludedDevice()) {
                    // The analytics event is gated on the daily cap, but the ad call below runs
                    // whether or not the cap is reached.
                    if (!AdLimitStore.isDailyCapReached()) {
                        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventTracker.INSTANCE.logAnalyticsEvent(MapsKt.hashMapOf(new Pair[]{new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))}), eventName);
                    }
                    // Returning here means the language screen is not started in this method on
                    // this path.
                    AdLimitStore.fifthStore.showCachedAd(user, StringDecoder.decode(new byte[]{}, new byte[]{}), new UserActivity.AgreementCallback(user));
                    return;
                }
                user.startActivity(new Intent(user, LangActivity.class));
                // Finishing removes the user screen from the back stack after the language screen
                // starts.
                user.finish();
                return;
            default:
                VoiceEffectActivity voiceEffect = (VoiceEffectActivity) this.owner;
                Preconditions.checkNotNullParameter((Object) voiceEffect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Playback is paused first, on every path, before any ad can appear.
                voiceEffect.pausePlayback();
                // The ad interval is configured in seconds.
                if (UtilExtKt.isExcludedDevice() && System.currentTimeMillis() - AppContextHolder.lastAdShownTime > AppContextHolder.adIntervalSeconds * 1000L) {
                    if (!AdLimitStore.isDailyCapReached()) {
                        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventTracker.INSTANCE.logAnalyticsEvent(MapsKt.hashMapOf(new Pair[]{new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEventData.SECOND.adUnitId)}), eventName);
                    }
                    BaseAdHelper adSlot = AdLimitStore.secondStore;
                    if (!adSlot.readyAds.isEmpty()) {
                        // The timestamp changes only when an ad is actually shown, so an empty
                        // queue does not restart the interval.
                        AppContextHolder.lastAdShownTime = System.currentTimeMillis();
                        EffectSaveAfterAdAction callback = new EffectSaveAfterAdAction(voiceEffect);
                        adSlot.showCachedAd(voiceEffect, adSlot.config.adUnitId, callback);
                    } else {
                        voiceEffect.continueAfterAd();
                    }
                } else {
                    voiceEffect.continueAfterAd();
                }
                // This event is logged on every path of this action, whether an ad was shown or
                // not.
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
