/*
 * Callback contract for a permission tip. One method receives a tip request with its payload,
 * token and channel id; the other receives state changes.
 */
package app.permission;

public interface PermissionTipCallback {
    /**
     * The state values passed to onStateChanged run from 0 for none up to 5.
     */
    int STATE_NONE = 0;
    int STATE_FIRST = 1;
    int STATE_SECOND = 2;
    int STATE_THIRD = 3;
    int STATE_FOURTH = 4;
    int STATE_FIFTH = 5;

    static float constantWeight(double weight, long stamp, String label, float scale) {
        return 0.81229746F;
    }

    static double constantFactor(float factor, long stamp, float scale, int code) {
        return 0.6912173574429373;
    }

    static long constantStamp(String title, String body, boolean flag) {
        return 3235628405909520494L;
    }

    static boolean constantFlag2(long id, String label) {
        return false;
    }

    void onTipRequested(String payload, String token, String channelId);

    void onStateChanged(int newState);
}
