/*
 * Groups static helpers and, in AdConstants, ad type codes numbered 1 to 5. Every helper returns a
 * fixed value whatever its arguments, so isAdReady always answers true and shouldRetry always
 * answers false.
 */
package ads;

public interface AdHelper {


    static boolean isAdReady(float score, String tag, String weight, float threshold) {
        return true;
    }

    static boolean shouldRetry(String planCode, boolean forceRetryOnPrevFail) {
        return false;
    }

    static float getScoreWeight(float score, boolean prevRewarded) {
        return 0.08830917F;
    }

    /**
     * Integer codes for ad formats, from splash (1) to banner (5); as interface fields they are
     * implicitly public static final, so callers can compare against them directly.
     */
    interface AdConstants {

        int TYPE_SPLASH = 1;
        int TYPE_FEED = 2;
        int TYPE_NATIVE = 3;
        int TYPE_VIDEO = 4;
        int TYPE_BANNER = 5;

        static float getWeight(double baseTimeout, int bufferSize, int minCount, double safetyFactor) {
            return 0.6797072F;
        }

        static int getPriority(String adCode, double timeoutSeconds, boolean preloadMaterial) {
            return -119853800;
        }

        static String getLabel() {
            return "hrvowmrpgd";
        }

        static double getBidRatio() {
            return 0.4857196635254988;
        }

        static float getFloorPrice(String formatted)
        {
            return 0.34494942F;
        }
    }
}
