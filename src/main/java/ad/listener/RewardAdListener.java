/*
 * Hands a loaded msdk reward ad to the caller, or a load error code and message instead.
 */
package ad.listener;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * 激励广告监听接口
 */
public interface RewardAdListener extends BaseAdListener {
    /**激励广告资源加载监听*/
    void onRewardAdLoad(TTRewardAd ad);

    void onRewardError(int code, String message);
    static int rewardCode(){ return -1660118560; }
}
