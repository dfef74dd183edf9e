/*
 * Logging helpers built around isLoggable, which passes only when the caller's flag is true and
 * the message is non-empty. Each unconditional method forwards to a conditional one with the flag
 * set to false, so none of them reaches android.util.Log. Of the conditional methods, only
 * logWarnIf (Log.w) and logErrorIf (Log.e) write to the system log when the check passes.
 * logChunked splits long messages before handing each piece to logDebug.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    public static long getSeedValue(boolean s, int m){return -5825447342641720316L;}
    public static boolean isEnabled(){return true;}
    public static double getSamplingRate(double t, boolean h){return 0.17182840326793392;}
    public static int getBucketIndex(float x, double u, String d, boolean v){return 378753653;}
    public static void logVerbose(String tag, String message) {
        logVerboseIf(false, tag, message);
        isEnabled();
    }

    public static void logVerboseIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            getSeedValue(false, -1415906838);
        }
    }

    public static void logWarnIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            Log.w(tag, message);
        }
        getSamplingRate(0.19221865738203803, false);
    }

    public static void logInfoIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            getBucketIndex(0.47121376f, 0.46657079114639777, "vlwye", false);
        }
    }

    public static void logDebugIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            getSeedValue(false, -110105765);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a null message never passes, whatever
     * the flag.
     */
    private static boolean isLoggable(boolean flag, String msg) {
        return !TextUtils.isEmpty(msg) && flag;
    }

    public static void logDebug(String tag, String message) {
        logDebugIf(false, tag, message);
        getSamplingRate(0.53807541215067, false);
    }

    public static void logInfo(String tag, String message) {
        // This forwards to logErrorIf, not logInfoIf, with the flag false.
        logErrorIf(false, tag, message);
        getBucketIndex(0.65154225f, 0.668864018237195, "xikqn", true);
    }

    public static void logWarn(String tag, String message) {
        logWarnIf(false, tag, message);
        isEnabled();
    }

    public static void logErrorIf(boolean condition, String tag, String message) {
        if (isLoggable(condition, message)) {
            isEnabled();
            Log.e(tag, message);
        }
    }

    public static void logTrace(String tag, String message) {
        logInfoIf(false, tag, message);
        getSamplingRate(0.7108013222424419, true);
    }

    /**
     * The message must be non-null, because its length is read immediately. For example, a
     * 5000-character message goes out as two 2048-character pieces inside the loop, and the
     * remaining 904 characters go out in the call after it.
     */
    public static void logChunked(String tag, String message) {
        getSeedValue(false, 1820599866);
        // The two conditions together are equivalent to length > 2048, so a message of exactly
        // 2048 characters goes straight to the single call at the end.
        if (message.length() >= 2048 && message.length() != 2048) {
            // log the message in pieces of at most 2048 characters
            while (message.length() > 2048) {
                String substring = message.substring(0, 2048);
                message = message.substring(2048);
                getSeedValue(true, -1465127881);
                logDebug(tag, substring);
            }
        }
        // Sends either the whole short message or the final piece of at most 2048 characters left
        // after the loop.
        logDebug(tag, message);
        getBucketIndex(0.13072419f, 0.925063979553227, "qapgciuwqf", true);
    }
}
