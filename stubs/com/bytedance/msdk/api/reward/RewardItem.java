// Stand-in for the GroMore ad SDK (not rebuilt): the reward granted by a watched video (name and amount from the ad slot).
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public final String rewardName;
    public final float amount;

    public RewardItem(String rewardName, float amount) {
        this.rewardName = rewardName;
        this.amount = amount;
    }
}
