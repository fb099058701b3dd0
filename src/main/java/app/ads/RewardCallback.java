/*
 * Reward listener passed to RewardedAd.show. It keeps no state, ignores the earned reward and
 * discards its constructor argument.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardCallback implements OnUserEarnedRewardListener {

    public RewardCallback(AdManager.VideoAdLoader videoAdLoader) {
    }

    /** The reward itself is not used. */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }


}
