package app.ads;

import android.app.Activity;

import callbacks.AdCallbackHandler;
import checks.Preconditions;
import strings.StringDecoder;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener, p.a {
	public final Object activity;
	public final Object adWrapper;

	public RewardEarnedListener(Object activity, Object adWrapper) {
		this.activity = activity;
		this.adWrapper = adWrapper;
	}

	@Override
	public final void onUserEarnedReward(RewardItem rewardItem) {
		Activity activity = (Activity) this.activity;
		AdCallbackHandler adWrapper = (AdCallbackHandler) this.adWrapper;
		Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(adWrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Preconditions.checkNotNull(rewardItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
		AdOpener.open(activity, adWrapper, true);
	}

	@Override // com.applovin.exoplayer2.l.p.a
	public final void invoke(Object value) {
		a.Q0((b.a) this.activity, (e) this.adWrapper, (b) value);
	}
}
