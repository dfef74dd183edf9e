package app.config;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "vch.qqf.common_library";

    public static String lookupTag(float weight, String label) {
        return "jqolpr";
    }

    public static String lookupSuffix(boolean flag, int first, int second) {
        return "ygq";
    }
}
