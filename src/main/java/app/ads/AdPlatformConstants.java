/*
 * Holds the shared integer codes and short string names that other classes use as keys, prefixes
 * and platform names. Apart from one static method that returns a fixed double, the class has no
 * behaviour.
 */
package app.ads;

public class AdPlatformConstants {
    public static double getRatio(){return 0.011185486068705286;}
    public static final int VALUE_FIFTEEN = 15;
    public static final int CODE_FOUR = 4;

    public static final int VALUE_TWENTY_TWO = 22;

    public static final int TYPE_ONE = 1;
    public static final int CODE_FIVE = 5;

    public static final int VALUE_TWENTY_EIGHT = 28;

    public static final int LEVEL_ONE = 1;
    public static final int CODE_SIX = 6;

    public static final int TYPE_TWO = 2;

    public static final int LEVEL_SIX = 6;

    public static final int STATE_NONE = 0;
    public static final int CODE_SEVEN = 7;

    public static final int TYPE_THREE = 3;

    public static final int STATE_ZERO = 0;
    public static final int CODE_EIGHT = 8;

    public static final int FLAG_ONE = 1;

    public static final String AD_INFO_KEY = "QFQ_AD_INFO_367";

    public static final String TOP_UNION_NAME = "top_un";
    public static final String PANGLE_NAME = "csj";

    public static final String PREFIX_TMEDIATION = "TMediationSDK_Qfq_";
    /**
     * NativeAdManager.preloadAd uses this value as the platform argument, and with "_preload"
     * appended as the ad code, both for looking up the placement and for building the request
     * config.
     */
    public static final String PANGLE_UNION_KEY = "csj_un";
    public static final String OW_NAME = "ow";
    public static final String MT_NAME = "mt";
    public static final String BD_NAME = "bd";
    public static final String TO_NAME = "to";
    public static final String KS_NAME = "ks";
    public static final String GDT_NAME = "gdt";
    public static final String DK_NAME = "dk";

    public static final String OFFICIAL_NAME = "official";
}
