/*
 * Callback told the code of a loaded ad through onAdLoad; its static helpers return fixed values
 * and take no part in that callback.
 */
package ads;

public interface AdLoadCallback {
    void onAdLoad(String code);

    static float getBidWeight(double ecpmWeight) {
        return 0.72547656F;
    }

    static String getAppKey(String keyPlacer, double multiplier) {
        return "fbcqgowqd";
    }

    static int getSlotCount(String separator, int limit, String slotCode, String defaultCode) {
        return 1062822397;
    }

    static String getAdTag(int position, double threshold, double ratio) {
        return "mhqxwkyt";
    }

}
