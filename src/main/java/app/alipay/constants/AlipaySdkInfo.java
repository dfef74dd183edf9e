/*
 * Compile-time constants describing the bundled Alipay SDK: package name, SDK name, public and
 * internal version strings, build tag, release build type with debugging off, and a format version
 * of 1.
 */
package app.alipay.constants;

public final class AlipaySdkInfo {

    public static final String PACKAGE_NAME = "com.alipay.sdk";

    /**
     * Deprecated, but it holds exactly the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";

    public static final String SDK_NAME = "alipaySdk";
    public static final String SDK_VERSION = "15.8.11";
    public static final String INTERNAL_VERSION = "h.a.3.8.11";
    public static final String DISPLAY_VERSION = "15.8.11";
    public static final String BUILD_TAG = "5c4d8f1-clean";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final int FORMAT_VERSION = 1;
}
