/*
 * Shows a pull-video dialog screen and then, after a delay, loads a reward or full-screen video
 * ad, reporting the result through one stored callback. loadAd checks the request type and data,
 * keeps the callback, creates a Handler and passes control to startVideoActivity.
 * startVideoActivity parses the JSON into a dialog model, starts the matching dialog activity and
 * schedules handleAdType. handleAdType cancels pending work, checks the global ad switch and picks
 * the reward or full-screen path from the model's ad type. The reward path can retry once with a
 * placement supplied by the SDK error.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.app.sdk.ad.data.entity.AdDialogInfo;
import com.app.sdk.ad.data.entity.AppConfig;
import sdk.ads.core.network.model.AdRequestConfig;
import com.sdk.core.ad.ui.activity.PullVideoDialogActivity;
import com.sdk.core.ad.ui.activity.PullVideoDialog2Activity;

import org.json.JSONException;
import org.json.JSONObject;

import AdCallbacks.InterstitialContract;
import AdCallbacks.RewardAd;
import ad.api.LoadListener;
import adloader.AdLoaderFactory;
import app.ads.AppUtils;
import adsdk.AdManager;

/**
 * 激励视频和全屏视频的加载器
 */
public class FullScreenVideoLoader implements LoadListener {

    /**
     * Set by loadAd and read by every SDK callback; each use checks for null because release may
     * clear it while an ad is still loading or showing.
     */
    private LoadListener.Callback listener;
    /**
     * Bound to the Looper of the thread that called loadAd and used by startVideoActivity to delay
     * the ad load; handleAdType clears and drops it once the delayed task runs.
     */
    private Handler handler;

    @Override
    public void loadAd(Activity activity, int adType, String data, LoadListener.Callback listener) {
        // Type 1 is accepted even with empty data, while type 2 needs non-empty data. For example,
        // type 2 with "" or any other type such as 3 fails with a parameter error, and nothing is
        // stored or started. An empty type-1 payload still fails later, when the JSON parse in
        // startVideoActivity throws.
        if (adType != 1 && !(adType == 2 && !AppUtils.isNullOrEmpty(data))) {
            if (listener != null) {
                listener.onFail("参数出错");
            }
            return;
        }

        this.listener = listener;
        // A fresh Handler per request; startVideoActivity posts to it, so it must exist before
        // that call.
        handler = new Handler();
        startVideoActivity(activity, adType, data);
    }

    private void loadFullScreenVideo(final Activity activity, String adCode, String data) {
        // Missing keys leave these as empty strings because optString returns "" for absent names.
        // Malformed JSON is only logged, so the ad still loads without action or task ids.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Requests creatives sized for a 1080x1920 portrait screen, tagged with the SDK's current
        // user id.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        InterstitialContract ad = AdLoaderFactory.getInstance().createFullScreenLoader(config, activity);

        // A null loader from the factory ends the request with a failure, and show is never
        // called.
        if (ad == null) {
            if (listener != null) {
                listener.onFail("全屏视频加载失败");
            }
            return;
        }

        // Only errors and closing reach the listener; show, click and skip events are ignored.
        ad.show(new InterstitialContract.InterstitialListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFail("全屏视频加载失败");
                }
            }

            @Override
            public void onAdShow(String def) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Closing the ad is reported as the dialog closing, the same signal handleAdType sends
            // when ads are switched off.
            @Override
            public void onAdClosed(String def) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     * 加载激励视频
     *
     * @param activity 上下文
     * @param adCode   广告id
     * @param data     含actionId和taskId的JSON参数
     */
    private void loadRewardVideo(final Activity activity, String adCode, String data) {
        // Parsed the same way as in loadFullScreenVideo; bad JSON leaves both ids empty.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Final so the error callback can pass this same config to the retry.
        final AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAd ad = AdLoaderFactory.getInstance().createRewardAd(config, activity);
        if (ad == null) {
            if (listener != null) {
                listener.onFail("激励视频加载失败");
            }
            return;
        }
        // A failed first load reports a backup placement and unitId in onError, and
        // showRewardVideoPlacement loads again with them.
        ad.setCallback(new RewardAd.RewardAdCallback() {
            @Override
            public void onError(int code, String msg, String placement, String unitId) {
                showRewardVideoPlacement(activity, config, placement, unitId);
            }

            // The two-argument error variant produces no listener call in either reward callback.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onAdShow(String os) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // The listener only hears about the close; reward verification alone does not notify
            // it.
            @Override
            public void onClose(String os) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }


    /**
     * 按回调返回的参数再次加载激励视频
     *
     * @param activity  上下文
     * @param config    广告请求配置
     * @param placement 回调返回的参数
     * @param unitId    回调返回的参数
     */
    private void showRewardVideoPlacement(Activity activity, AdRequestConfig config, String placement, String unitId) {
        // Loads through the placement and unitId from the first error instead of the ad code,
        // reusing the original config.
        RewardAd ad = AdLoaderFactory.getInstance().createRewardAdByUrl(config, placement, unitId, activity);
        if (ad == null) {
            if (listener != null) {
                listener.onFail("激励视频加载失败");
            }
            return;
        }
        ad.setCallback(new RewardAd.RewardAdCallback() {
            // A second failure ends with onFail and does not retry, so one request makes at most
            // two reward-ad load attempts.
            @Override
            public void onError(int code, String msg, String placement, String unitId) {
                if (listener != null) {
                    listener.onFail("激励视频加载失败");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onAdShow(String os) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onClose(String os) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     * Runs from the delayed task. The last parameter reaches the load methods as their JSON data,
     * and both callers in startVideoActivity pass null, so no action or task id comes from it.
     */
    private void handleAdType(Activity activity, int adType, String adCode, String actionId) {
        if (handler != null) {
            // Removing pending messages and dropping the handler makes this step run once per
            // loadAd.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // With ads switched off, the flow ends as if the user closed the dialog, not as a failure.
        if (!AppUtils.isAdTurnOn()) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        // Type 4 loads a reward video and type 5 a full-screen video; any other value neither
        // loads an ad nor calls the listener.
        if (adType == 4) {// 激励广告
            loadRewardVideo(activity, adCode, actionId);
        } else if (adType == 5) {// 全屏视频广告
            loadFullScreenVideo(activity, adCode, actionId);
        }

    }

    @Override
    public void release() {
        // Only the callback is dropped. A delayed task already posted or an ad already showing
        // keeps running, but its result is no longer delivered.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Requires loadAd to have set the handler and listener first. Type 1 data becomes an
     * AppConfig, passed as an intent extra to PullVideoDialogActivity.
     */
    public void startVideoActivity(final Activity activity, int adType, final String data) {
        if (adType == 1) {
            // Any exception here, including a JSON parse error, is caught below and reported
            // to the listener as a failure.
            try {
                JSONObject jsonObject = new JSONObject(data);
                final AppConfig appConfig = new AppConfig();
                appConfig.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", appConfig);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);

                // Delay before the ad loads, in seconds. A configured time of 5 gives 5 * 1000 =
                // 5000 ms; 0 or a negative value falls back to 3, which is 3000 ms.
                int seconds = appConfig.adConfig.time > 0 ? appConfig.adConfig.time : 3;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the ad type and code from the parsed model, not the adType of the
                        // original request.
                        handleAdType(activity, appConfig.adConfig.adType, appConfig.adConfig.adCode, null);
                    }
                }, seconds * 1000);

            } catch (Exception e) {
                if (listener != null) {
                    listener.onFail("参数出错");
                }
            }
        } else if (adType == 2) {
            // Same flow as type 1, but with an AdDialogInfo model, a different extra key and the
            // second dialog activity.
            try {
                JSONObject jsonObject = new JSONObject(data);
                final AdDialogInfo dialogInfo = new AdDialogInfo();
                dialogInfo.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", dialogInfo);
                intent.setClass(activity, PullVideoDialog2Activity.class);
                activity.startActivity(intent);

                int seconds = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdType(activity, dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                    }
                }, seconds * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFail("参数出错");
                }
            }
        }
    }

}
