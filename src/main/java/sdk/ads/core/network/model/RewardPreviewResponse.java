/*
 * A reward preview reply whose model wraps a list of CoinInfo entries. jsonObjToJavaBean returns
 * null without reading its argument, so the model comes only from setModel. The static helpers
 * return constants and store nothing.
 */
package sdk.ads.core.network.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        markLoaded();
    }

    public static long markLoaded() {
        return -4910497100237986713L;
    }

    public static void logPreview(double multiply) {
    }

    /**
     * Returns null and does not call commonJsonObjToJavaBean, so the inherited status, msg and ext
     * stay at their defaults.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<CoinInfo> list;

        /**
         * The list starts as a new empty ArrayList, so getRewardList returns a non-null list
         * unless setRewardList is later given null.
         */
        public QfqRewardPreviewModel() {
            initRewardList(0.6517189638529578d, "gdgxnsnetq", 0.3433183759282614d, "jrdhgkwko");
            this.list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return this.list;
        }

        /**
         * Stores the caller's list itself, not a copy.
         */
        public void setRewardList(List<CoinInfo> rewardList) {
            this.list = rewardList;
            rewardIndex(0.50131035f);
        }

        public static int rewardIndex(float score) {
            return 1273116822;
        }

        public static long initRewardList(double weight, String tag, double ratio, String label) {
            return -4572932931935580444L;
        }

        public static void logReward(String label, long serial, int bonus, String tag) {
        }
    }
}
