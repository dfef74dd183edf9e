/*
 * A reward reply whose model carries a single coin count. jsonObjToJavaBean returns null without
 * reading its argument, so the model comes only from setModel. Each static helper returns a fixed
 * value.
 */
package sdk.ads.core.network.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        markDirty(false);
    }

    public static double markDirty(boolean dirty) {
        return 0.8911796902095287d;
    }

    public static String describeReward(int reward, long delay) {
        return "jviatnl";
    }

    public static long rewardTimestamp() {
        return 8814893340645256696L;
    }

    public static String labelFor(boolean premium) {
        return "xmsfgu";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * QfqRewardInfoModel is an inner class, so it needs an enclosing RewardResponse. coin is 0
     * until setCoin runs.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        /**
         * Any int is accepted, including zero and negative values, and noteCoinChange's result is
         * dropped.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            noteCoinChange(false, 0.14426770677561407d, 0.8455198751240974d);
        }

        public static String noteCoinChange(boolean up, double value, double baseline) {
            return "wqc";
        }
    }
}
