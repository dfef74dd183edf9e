package ad.adapter;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import sdk.ads.core.network.model.CoinInfo;
import sdk.ads.core.network.model.UserInfo;

/**
 * The SDK's coin and user API (RewardApiImpl implements it), and what runs after a user is bound.
 */
public interface AdListenerContract {

    interface RewardApi {
        void setListener(StateListener listener);

        void reward(String amount, int type, String taskId, RewardCallback callback);

        void deductCoin(String amount, int type, String taskId, RewardCallback callback);

        void rewardDo(String amount, int type, String taskId, RewardCallback callback);

        void rewardDouble(String amount, int type, String taskId, RewardCallback callback);

        void bindUserId(String userId, UserCallback callback);

        void bindUserParams(String userId, JSONObject params, UserCallback callback);

        void bindDefaultUser(UserCallback callback);

        UserInfo getUserInfo();

        void openWebView(Activity activity, String url);

        void logout();

        void fetchRewardPreview(int count, boolean intPreference, RewardListCallback callback);

        void notifyState(String action, String data);

        interface StateListener {
            void onStateChange(String action, String data);
        }

        interface RewardCallback {
            void onSuccess(String coin);

            void onFailure(String msg);
        }

        interface UserCallback {
            void onSuccess(UserInfo user, String response);

            void onFailure(String msg);
        }

        interface RewardListCallback {
            void onSuccess(List<CoinInfo> list);

            void onFailure(String msg);
        }
    }

    /** The ad flow after a bind: the SDK core's. */
    class AdManager {
        public static adsdk.AdManager getInstance() {
            return adsdk.AdManager.getInstance();
        }
    }
}
