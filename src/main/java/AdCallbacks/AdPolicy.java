package AdCallbacks;

import android.content.Context;

import app.risk.RiskDeviceManager;

/**
 * The device's ad risk state: whether ads may be shown now, and where risk is reported.
 */
public interface AdPolicy {

    static AdPolicy getInstance() {
        return RiskDeviceManager.getInstance();
    }

    void initRiskCheck(Context context, String appKey, RiskCallback callback);

    void reportRisk(boolean showExitNow, String tag, String desc);

    void checkAndReportRisk();

    /**
     * The device is a risk device; with showTip the user is told so.
     */
    boolean isBlocked(boolean showTip);

    /**
     * The day's ad time is used up.
     */
    boolean isLimited();

    /**
     * Today's feed ads have reached their limit.
     */
    boolean isDisabled();

    /**
     * Today's splash ads have reached their limit.
     */
    boolean isCooling();

    void onAdRiskEvent(Context context, String event);

    interface RiskCallback {
        void onResult(int code);
    }
}
