/*
 * Callback receiving a success flag and a data string; its static helpers return fixed values,
 * with isEnabled always false.
 */
package ads;

public interface ResponseCallback {
    void onResponse(boolean success, String data);

    static boolean isEnabled(double ratio) {
        return false;
    }

    static double getRate(long timestamp, int multiplier) {
        return 0.20183766803613346;
    }

    static String getTag() {
        return "gmxjfx";
    }

}
