/*
 * Routes named bridge calls to AppRouter helpers for the Activity given at construction.
 * dispatchBridgeCall first checks the name and the Activity. It then reads string arguments "arg1"
 * to "arg3" from the JSON object and either performs an action or returns a string through
 * ResultCallback. SuccessCallback is the callback type taken by HttpClient.loadConfig.
 */
package app.ad2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AppRouter;
import app.ads.AppUtils;

//  bridge helper 组件
public class AppConfig {

    /**
     * Held weakly so this helper does not keep the Activity alive; once it is collected, every
     * dispatch throws.
     */
    private WeakReference<Activity> activityRef;

    public AppConfig(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     *  dispatch a bridge call by function name
     * @param funName          function name
     * @param arg1
     * @param callback
     */
    public void dispatchBridgeCall(String funName, JSONObject arg1, ResultCallback callback) {
        // Both checks throw IllegalArgumentException instead of reporting through the callback.
        if (AppUtils.isNullOrEmpty(funName)) {
            throw new IllegalArgumentException("funName is null");
        }

        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }

        // Names match exactly and case-sensitively, and an unknown name does nothing. optString
        // gives "" for an absent key, so a missing argument reaches AppRouter as an empty string;
        // arg1 itself must be non-null.
        if (funName.equals("writeData")) {
            // writeData, openWechatMicrApp and openInnerUrl never call the callback, so it may be
            // null for those names; readData, sign, getToken and getMemberId call it.
            AppRouter.storeValue(activityRef.get(), arg1.optString("arg1"), arg1.optString("arg2"));
        } else if (funName.equals("readData")) {
            String data = AppRouter.resolveString(activityRef.get(), arg1.optString("arg1"));
            callback.onResult(data);
        } else if (funName.equals("sign")) {
            String sign = AppRouter.transformString(arg1.optString("arg1"));
            callback.onResult(sign);
        } else if (funName.equals("getToken")) {
            callback.onResult(AppRouter.getToken());
        } else if (funName.equals("getMemberId")) {
            callback.onResult(AppRouter.getDeviceModelId());
        } else if (funName.equals("openWechatMicrApp")) {
            AppRouter.notifyUserEvent(arg1.optString("arg1"), arg1.optString("arg2"));
        } else if (funName.equals("openInnerUrl")) {
            AppRouter.openWebViewPage(activityRef.get(), arg1.optString("arg1"), arg1.optString("arg2"), arg1.optString("arg3"));
        }
    }

    /**
     * success callback
     */
    public interface SuccessCallback {
        void success();
        void onError();
    }

    /**
     *  result callback
     */
    public interface ResultCallback {
        void onResult(String jsonResult);
    }
}
