/*
 * Holds fixed identity and build constants for the adapter: id, version name, release build type,
 * and debugging off. It also holds static helpers whose results never depend on their arguments.
 */
package app.ad.baidu;

public final class AdapterConfig {

    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
    public static final String VERSION_NAME = "1.1.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    /**
     * Always reports false, so callers never see debug mode whatever they pass; scaleFactor,
     * computeCode and isSupported likewise return fixed values.
     */
    public static boolean isDebugMode(boolean fallback, int seed) {
        return false;
    }

    public static float scaleFactor(double ratio) {
        return 0.86376274f;
    }

    public static int computeCode(int base, double fallback) {
        return -139401938;
    }

    public static boolean isSupported(String value, int bound, boolean enabled) {
        return false;
    }
}
