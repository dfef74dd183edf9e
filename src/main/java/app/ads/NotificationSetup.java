/*
 * Holds the shared constants: intent extra keys, broadcast and action names, flag keys,
 * user-facing Chinese messages and the web endpoints. The production endpoints are filled in by
 * the static initializer when the class is first loaded. The test endpoints get their values in
 * their declarations.
 */
package app.ads;

public class NotificationSetup {
    public static final String AD_CODE_EXTRA = "ad_code";
    /**
     * The texts are Chinese: an example app name here, and further down messages for a user who is
     * not logged in, a page that was not found, an SDK that failed to start, and a page that
     * cannot be opened.
     */
    public static final String APP_NAME_TEXT = "示例应用";
    public static final String CLOSE_ACTION = "close";
    public static final int DEFAULT_CODE = 76;
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";
    public static final String GUIDE_INTERVAL_TIMEOUT = "GUIDE_INTERVAL_TIMEOUT";
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";
    public static final String INHERIT = "inherit";
    public static final String IS_TRANSPARENT_EXTRA = "is_transparent";
    public static final String MANUAL_AD = "MANUAL_AD";
    /**
     * These strings are compared by value wherever they are used, so editing a value changes what
     * every matching sender or reader must use, not just this class.
     */
    public static final String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String NORMAL_CLOSE = "NORMAL_CLOSE";
    public static final String NORMAL_COUNT = "NORMAL_COUNT";
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";
    public static final String NOT_LOGGED_IN_TEXT = "用户尚未登录";
    public static final String PAGE_NOT_FOUND_TEXT = "找不到网页";
    public static final String POPWINDOW_FINISH_NOTIFICATION = "notification_popwindow_finish";
    public static final String POPWINDOW_MODEL_EXTRA = "ext_popwindow_model";
    public static final String PULL_VIDEO_DIALOG_2_MODEL_EXTRA = "ext_pull_video_dialog_2_model";
    public static final String PULL_VIDEO_DIALOG_MODEL_EXTRA = "ext_pull_video_dialog_model";
    public static final String SDK_INIT_FAILED_TEXT = "SDK初始化失败";
    public static final String TRIGGER_AD = "triggerad";
    public static final String WEBVIEW_FROM_URL_EXTRA = "ext_webView_from_url";
    public static final String WEBVIEW_MODEL_EXTRA = "ext_webView_model";
    public static final String WEBVIEW_PAGE_CONFIG_EXTRA = "ext_webView_pageconfig";
    public static final String WEB_OPEN_FAILED_TEXT = "网页无法打开";
    public static final String WX_SHARE_RECEIVE_ACTION = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    /**
     * These four endpoints are public and non-final. They hold null until the static block below
     * runs, and any code can reassign them at run time, for example to the test values declared
     * next.
     */
    public static String baseUrl;
    public static String memberUrl;
    public static String officialUrl;
    public static String reloadUrl;
    /**
     * The test endpoints are set only here; the static block never touches them, so they keep
     * these values unless reassigned.
     */
    public static String testBaseUrl = "https://web-test.sdk.example/";
    public static String testMemberUrl = "http://web-test.sdk.example/member";
    public static String testReloadUrl = "https://web3-test.sdk.example/reload";
    public static String officialTestUrl = "http://site-test.sdk.example/";

    public static final String DOWNLOAD_BROADCAST_ACTION = "qufenqian.sdk.ad:action_download_broad_cast";

    static {
        scaleRatio(0.8770501f, false);
        // Runs once at class load, after the declarations above. Each production endpoint pairs
        // with a test endpoint of the same role: base, member, official site and reload.
        baseUrl = "https://web.sdk.example/";
        memberUrl = "https://web.sdk.example/member";
        computeRatio(406429730, 378838374833741340L, 5787837851732856689L);
        officialUrl = "https://site.sdk.example/";
        scaleRatio(0.3787828f, false);
        reloadUrl = "https://web3.sdk.example/reload";
    }

    /**
     * Returns the same value whatever the arguments, so its calls in the static block do not
     * affect the endpoint fields.
     */
    public static float scaleRatio(float input, boolean flag) {
        return 0.16836578F;
    }

    public static int getCode() {
        return -2081896174;
    }

    public static long computeKey(String first, double value, String second, long seed) {
        return 5049738731233654765L;
    }

    public static float computeRatio(int input, long first, long second) {
        return 0.6647002F;
    }
}
