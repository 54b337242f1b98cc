package app.ads;

import android.app.Activity;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function1;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
	public final Object activity;
	public final Object adWrapper;

	public RewardEarnedListener(Object activity, Object adWrapper) {
		this.activity = activity;
		this.adWrapper = adWrapper;
	}

	@Override
	public final void onUserEarnedReward(RewardItem rewardItem) {
		Activity activity = (Activity) this.activity;
		Function1 adWrapper = (Function1) this.adWrapper;
		Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(rewardItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
		FullAdvertise.waitForDismiss(activity, adWrapper, true);
	}
}
