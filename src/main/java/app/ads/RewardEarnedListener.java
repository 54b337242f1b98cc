/*
 * When the SDK reports that the user earned a reward, this listener hands the captured activity
 * and callback to FullAdvertise.waitForDismiss with the flag set to true. The RewardItem is
 * checked for null but its type and amount are never read.
 */
package app.ads;

import android.app.Activity;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function1;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
	public final Object activity;
	public final Object onDismiss;

	public RewardEarnedListener(Object activity, Object onDismiss) {
		this.activity = activity;
		this.onDismiss = onDismiss;
	}

	@Override
	public final void onUserEarnedReward(RewardItem rewardItem) {
		// Both captured values are stored as Object and cast here, so wrong types fail only when a
		// reward is earned.
		Activity activity = (Activity) this.activity;
		Function1 onDismiss = (Function1) this.onDismiss;
		Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(onDismiss, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(rewardItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
		FullAdvertise.waitForDismiss(activity, onDismiss, true);
	}
}
