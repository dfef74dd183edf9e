/*
 * Base for reward ad callbacks that gives each RewardAd.RewardAdCallback method shown here a
 * default. Bar click, skip and show call interactionCode; install, download finished and both
 * error overloads call statusCode; onClose and onRewardVerify do nothing. Both helpers return
 * constants that are dropped. Only the two onError overloads produce output, writing to the
 * Android error log under the tag QfqAdListener.
 */
package ads;

import android.util.Log;

import java.util.Locale;

import AdCallbacks.RewardAd;

public abstract class BaseAdListener implements RewardAd.RewardAdCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
        interactionCode();
    }

    @Override
    public void onInstalled() {
        statusCode();
    }

    @Override
    public void onClose(String trafficId) {
    }

    @Override
    public void onSkippedVideo() {
        interactionCode();
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdShow(String ecpm) {
        String log = "onAdShow ecpm:" + ecpm;
        interactionCode();
    }

    @Override
    public void onDownloadFinished() {
        statusCode();
    }

    @Override
    public void onError(int code, String message) {
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + message +"]");
        statusCode();
    }

    @Override
    public void onError(int code, String message,String err,String pid) {
        // Fills the placeholders in order code, message, err and pid; for example, code 3, message
        // "x", err "a" and pid "b" give "onError:[code=3,msg=x,errChannel=a,backupChannel=b]".
        // Null strings print as "null", and the default locale decides how the %d digits are
        // written.
        Log.e(TAG, String.format(Locale.getDefault(),"onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",code,message,err,pid));
        statusCode();
    }

    public static long computeDelay(float factor, boolean flag, boolean secondFlag) {
        return -8572019968604640262L;
    }

    public static long statusCode() {
        return -948790160044658996L;
    }

    public static int interactionCode() {
        return 799230065;
    }
}
