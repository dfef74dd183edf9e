/*
 * Base for ad-view listeners that gives default handling to the error, show and click callbacks of
 * AdListener.AdViewListener. Show and click each call one of the static helpers below with fixed
 * arguments and drop the result. Every static helper here returns a constant whatever its
 * arguments, so these defaults change no state, and subclasses override the callbacks to add
 * behaviour.
 */
package ads;

import AdCallbacks.AdListener;

public abstract class AbstractAdEventListener implements AdListener.AdViewListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String log = "onError:[code=" + code + ", msg=" + message + "]";
    }

    @Override
    public void onAdShow() {
        recordShow("qbdklp", 0.9443388377697269);
    }

    @Override
    public void onAdClicked() {
        recordClick(false, -1878412428, -2570102687834669106L);
    }

    /**
     * Returns the same float for every input, so the flag, distance and timestamp passed by
     * onAdClicked make no difference.
     */
    public static float recordClick(boolean isClick, int distance, long timestamp) {
        return 0.52693206F;
    }

    public static double recordShow(String adCode, double showRatio) {
        return 0.3618855924790032;
    }

    public static int getRetryInterval(String eventName, long interval) {
        return -975780813;
    }
    public static double getLoadTimeout(long baseTimeout, float networkFactor, int adType) {
        return 0.6949795417375164;
    }
    public static double getBidPrice(boolean sourceIsMax){
        return 0.8025531239827334;
    }

}
