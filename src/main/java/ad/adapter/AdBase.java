/*
 * Wraps one ad placement so that ad SDK events become reports and analytics events, and drives a
 * shared loading indicator. The constructors store the request config, the placement and a weak
 * reference to the activity, and can build a loading callback. A subclass must assign reportInfo
 * before it raises events, because onAdEvent does nothing while that field is null. Every report
 * is built from reportInfo.clone(), enriched with action and task ids from the config, the elapsed
 * load time and the placement source, then sent.
 */
package ad.adapter;

import app.ad2.AdUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ad2.SensorsAnalytics;
import ads.AdManager;
import app.ads.AppUtils;
import app.loading.LoadingManager;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdBase {

    /**
     * Loading-indicator callback; it is only built when the constructor is asked for it, so every
     * use checks it for null.
     */
    public LoadingManager.AdCallback adCallback;

    private AdPlacement adInfo;

    /**
     * Report template for this ad; until a subclass assigns it, onAdEvent reports nothing.
     */
    public AdReport reportInfo;

    /**
     * Main-looper handler created on first use and shared by all instances.
     */
    private static Handler handler;

    /**
     * Held weakly so this object does not keep the activity alive; getActivity may return null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;

    private String posId;

    /**
     * Lazily generated id that resolveRequestId reuses on later calls.
     */
    private String requestId;

    public AdRequestConfig listener;

    /**
     * Delegates to the four-argument constructor, then records the position id that error
     * callbacks report.
     */
    public AdBase(AdRequestConfig listener, AdPlacement adInfo, String posId, Activity activity, boolean isLoadCallback) {
        this(listener, adInfo, activity, isLoadCallback);
        this.posId = posId;
    }

    /**
     * The cast to int applies before the division: begin 5000 ms and uptime 12500 ms give 7500 /
     * 1000 = 7 seconds; a begin time of zero or less yields 0.
     */
    private int elapsedSeconds() {
        return reportInfo.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - reportInfo.getBeginTime()) / 1000 : 0;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * A non-empty externalId wins unchanged; otherwise an id such as prefix "rv" plus "_" plus a
     * random UUID is made once and returned on every later call.
     */
    public String resolveRequestId(String prefix, String externalId) {
        if (!TextUtils.isEmpty(externalId)) {
            return externalId;
        }
        if (TextUtils.isEmpty(requestId)) {
            requestId = prefix + "_" + UUID.randomUUID().toString();
        }
        return requestId;
    }

    public String getPosId() {
        return this.posId;
    }

    /**
     * Picks one of four paths by methodName: clicks, shows, "OnAdRequest" (dropped,
     * case-sensitive), and everything else.
     */
    public void onAdEvent(String className, String methodName, String paramValue, String requestId) {
        if (reportInfo == null) return;
        // Click reports replace paramValue with "true" and carry no per-call requestId, then also
        // go to analytics.
        if (!AppUtils.isNullOrEmpty(methodName) && (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked"))) {
            reportInfo.clone()
                    .actionId(listener.getActionId()).taskId(listener.getTaskId())
                    .className(className).methodName(methodName).paramValue("true").loadSecond(elapsedSeconds())
                    .source(adInfo.getSource()).report();

            // Clicks are also sent to the analytics tracker
            try {
                // Any failure while building or sending the analytics event is swallowed, so a
                // click report already sent is never undone.
                JSONObject properties = new JSONObject();
                properties.put("request_id", reportInfo.getRequestId());
                properties.put("ad_platform", reportInfo.getPlatform());
                properties.put("ad_id", reportInfo.getCodeId());
                properties.put("ad_type", AppUtils.getAdSpaceName(reportInfo.getType()));
                properties.put("ad_code", listener.getAdCode());
                properties.put("ad_bidding_ecpm", reportInfo.getEcpm());
                properties.put("source", adInfo.getSource());
                SensorsAnalytics.trackDefault("adOriginalClick", properties);
            } catch (Exception e) {

            }
            return;
        }
        // Shows record the placement channel as shown for this ad type and attach the caller's
        // requestId, which is null when raised through logEvent.
        if (!AppUtils.isNullOrEmpty(methodName) && methodName.equals("onAdShow")) {
            AdUtils.setShownChannel(reportInfo.getType(), adInfo.getChannel());
            reportInfo.clone()
                    .actionId(listener.getActionId()).taskId(listener.getTaskId())
                    .className(className).methodName(methodName).requestId(requestId).loadSecond(elapsedSeconds())
                    .source(adInfo.getSource()).report();
            return;
        }
        if (methodName.equals("OnAdRequest")) return;
        // Remaining events pass paramValue through unchanged.
        reportInfo.clone().actionId(listener.getActionId()).taskId(listener.getTaskId()).className(className).methodName(methodName).paramValue(paramValue).loadSecond(elapsedSeconds()).source(adInfo.getSource()).report();
    }

    public AdPlacement getAdInfo() {
        return adInfo;
    }

    /**
     * Does nothing without a loading callback; otherwise it shows loading and, 10000 ms later on
     * the main thread, calls onFinish if the callback is still set, whether or not the ad finished
     * first.
     */
    public void startTimeoutCheck() {
        if (adCallback != null) {
            adCallback.onLoading();
            if (handler == null)
                handler = new Handler(Looper.getMainLooper());
            // Finishes the loading state if nothing else has done so within 10 seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adCallback != null) {
                        adCallback.onFinish();
                    }
                }
            }, 10000);
        }
    }

    public void logEvent(String className, String methodName, String paramValue) {
        // Same as onAdEvent with a null requestId.
        onAdEvent(className, methodName, paramValue, null);
    }

    public void reportChannelStatus(String code, int type) {
        // Only the type is used here; it increments the shared video count.
        AdManager.incrementVideoCount(type);
    }

    /**
     * The loading callback is built from the activity just wrapped, only when isLoadCallback is
     * true.
     */
    public AdBase(AdRequestConfig listener, AdPlacement adInfo, Activity activity, boolean isLoadCallback) {
        this.listener = listener;
        this.activityRef = new WeakReference<>(activity);
        this.adInfo = adInfo;
        if (isLoadCallback && adCallback == null) {
            adCallback = LoadingManager.getInstance().buildCallback(activityRef.get());
        }
    }
}
