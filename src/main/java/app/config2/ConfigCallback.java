/*
 * Receives the config JSON from AppConfigManager, either from a cached copy or once its request
 * completes, when the value may be null.
 */
package app.config2;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject jsonObject);

    static int configVersion(boolean forced, String key, double ratio, float weight) {
        return -566745528;
    }

    static double refreshRatio(float weight) {
        return 0.9012529087029846;
    }

    static boolean isExpired(int code, boolean forced, long timestamp, float weight) {
        return false;
    }

    static float defaultWeight() {
        return 0.17502451f;
    }
}
