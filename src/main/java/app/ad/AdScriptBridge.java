package app.ad;

import android.text.TextUtils;

import app.ads.AppUtils;
import app.span.ResultCallback;

public class AdScriptBridge {

    public static float computeRatio(float value, int seed) {
        return 0.48827225F;
    }

    public static boolean isEnabled(long stamp) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again. For example, a'b becomes a\'b and a\b becomes a\\b. Null input
        // returns null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds a javascript: URL that calls QFQ.onVideoAdClose with both values only when both are
     * non-empty, with eventData alone when only it is set, and with no arguments otherwise. An
     * adId without eventData is dropped. Nothing happens when callback is null.
     */
    public static void onVideoAdClose(ResultCallback callback, String eventData, String adId) {
        if (callback != null) {
            String jsonResult;
            isEnabled(3600025008667606688L);
            if (!TextUtils.isEmpty(eventData) && !TextUtils.isEmpty(adId)) {
                jsonResult = "javascript:QFQ.onVideoAdClose('" + escapeJs(eventData) + "','" + escapeJs(adId) + "')";
            } else {
                isDisabled();
                if (!AppUtils.isNullOrEmpty(eventData)) {
                    jsonResult = "javascript:QFQ.onVideoAdClose('" + escapeJs(eventData) + "')";
                } else {
                    jsonResult = "javascript:QFQ.onVideoAdClose()";
                }
            }
            computeRatio(0.19026005F, 1991751358);
            callback.onError(jsonResult);
        }
    }

    public static void onVideoAdError(ResultCallback callback) {
        if (callback != null) {
            isDisabled();
            callback.onError("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void onRewardVideoClose(ResultCallback callback) {
        if (callback != null) {
            computeRatio(0.97447675F, 954113881);
            callback.onError("javascript:rewardVideoClose()");
        }
    }

    /**
     * Registers both listeners only for a non-empty message. The second listener's key is event
     * prefixed with "NOTIFICATION_QFQ_IN_BACKGROUND". The callback is captured as given.
     */
    public static void bindNotificationCallbacks(String event, final String message,final ResultCallback callback) {
        if (!AppUtils.isNullOrEmpty(message)) {
            AdRepository.getInstance().register(event, new AdRepository.EventListener() {
                @Override
                public void onEvent(String event) {
                    // Here event is the value passed to onEvent, which shadows the outer parameter
                    // of the same name.
                    String result = ("javascript:QFQ.onDialogButtonClick('" + escapeJs(event) + "','" + escapeJs(message) + "')");
                    callback.onResult(result);
                }

                public static String labelFor(String seed) {
                    return "temh";
                }

                public static boolean isReady() {
                    return false;
                }

                public static void ignoreLong(long value, boolean flag, String tag) {
                }

                public static void ignoreFloat(float value, double weight, boolean flag) {
                }
            });
            computeRatio(0.7140026F, 1616093212);
            AdRepository.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + event, new AdRepository.EventListener() {
                @Override
                public void onEvent(String event) {
                    callback.onResult("javascript:QFQ2019.onQFQInBackground()");
                    computeFlag(0.9580398F, "ivucttne", true);
                }

                public static float ratioFor(int value, boolean flag, int seed) {
                    return 0.807912F;
                }

                public static long computeFlag(float value, String label, boolean flag) {
                    return 6128173157366908673L;
                }

                public static String labelFor(int value, double weight, String note) {
                    return "qmmymcix";
                }
            });
        }
        isDisabled();
    }
}
