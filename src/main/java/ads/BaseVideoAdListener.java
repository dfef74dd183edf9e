/*
 * Base for interstitial listeners. Close and error callbacks call getRetryCount, while bar click,
 * skip and show call getRatio, each with fixed arguments and with the result dropped. Every static
 * helper here returns a constant whatever its inputs, so the default callbacks change no state and
 * produce no output; subclasses override them for real handling.
 */
package ads;

import AdCallbacks.InterstitialContract;

public abstract class BaseVideoAdListener implements InterstitialContract.InterstitialListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClosed(String token) {
        getRetryCount("sxghww", 806319590142365182L,0.77504116F);
    }

    @Override
    public void onAdVideoBarClick() {
        getRatio(0.25849336F, -5236828111979166841L);
    }

    @Override
    public void onSkippedVideo() {
        getRatio(0.9118619F, -4950100699176491623L);
    }

    @Override
    public void onAdShow(String ecpm) {
        String log = "onAdShow ecpm:" + ecpm;
        getRatio(0.1839009F, -6613160070156068380L);
    }

    @Override
    public void onError(int code, String message) {
        String log = "onError:[code=" + code + ",msg=" + message + "]";
        getRetryCount("hgxuxlnb", -1523626290531235180L,0.78929394F);
    }

    public static long getDelay(int attempt, float factor, long base, float jitter) {
        return -5476037492384034378L;
    }

    /**
     * Returns the same double for every input, so the differing quality and precision values
     * passed by the callbacks make no difference.
     */
    public static double getRatio(float qualityFactor, long precisionFactor) {
        return 0.7286463597043699;
    }

    /**
     * Returns the same negative int for every ad unit id and factor.
     */
    public static int getRetryCount(String adUnitId, long precisionFactor, float qualityFactor) {
        return -1622464924;
    }

    public static long getTimeout(String adUnitCode, boolean isPreload) {
        return -9052600715121397767L;
    }
}
