/*
 * Hands a loaded openadsdk reward video ad to the caller, or an error code and message.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoAdListener extends BaseAdListener{
    /**广告资源加载监听 */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);


    void onRewardVideoError(int code, String message);
    static String rewardLabel(double seed, int bonus){ return "vrylxuy"; }
}
