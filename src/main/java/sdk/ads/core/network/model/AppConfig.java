/*
 * Holds a remote app configuration as a serializable tree of identifier strings, navigation
 * blocks, a download block, a risk threshold block and an int array, each exposed through a plain
 * getter and setter. Download, BottomNavigationList and GuideInfo are inner (non-static) classes
 * tied to an enclosing AppConfig, while RiskIndicator is a static nested class that stands on its
 * own. Getters return the stored references, so lists, nested objects and the array are shared
 * with callers and not copied. Many setters, after storing their value, call a static helper and
 * discard its result. No call order is required, and any field never set keeps its Java default of
 * null, 0 or false.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    /**
     * The identifier strings are stored as given; no setter checks them for null or empty text, so
     * each reader must handle both cases.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * The main navigation block. channelNavigationList holds further blocks of the same type and
     * verifyBottomNavigationList holds one more, so all three share one layout: channel names, two
     * start indices and a list of entries.
     */
    private BottomNavigationList bottomNavigationList;
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * requirePrivacyAgreement and showRewardVideoTips are kept as strings, not booleans, so
     * turning them into a yes or no is left to whoever reads them; both are null until set.
     */
    private String requirePrivacyAgreement;
    private String showRewardVideoTips;
    private String rewardVideoTips;
    /**
     * Download, RiskIndicator and the navigation blocks stay null until their setters run, so a
     * caller reaching into them, for example getDownload().getList(), must check each step for
     * null.
     */
    private Download download;
    private RiskIndicator riskIndicator;
    /**
     * A raw array with no length or value rule enforced here; it is null until set.
     */
    private int[] liveStateInterval;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    /**
     * Returns the stored list itself, or null if it was never set; adding or removing entries
     * through it changes this config.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the same array object that was set, so writing into an element, for example index 0,
     * changes what every later reader sees.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;

notifyListChanged();
    }

    public void setDownload(Download download) {
        this.download = download;

computeConfigWeight(0.8786467162525933,1702560256,"mstgje","hefen");
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;

checkConfigFlag(0.6811030516793893,0.9113340861621892,4422234413170983453L,0.9302239901900505);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        
notifyListChanged();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;

notifyListChanged();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;

recordSplashChange(0.5877451F,1699030005,0.71575123F,-1704454297);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        
computeConfigWeight(0.649888271908492,46900541,"epq","qlh");
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        
recordSplashChange(0.45183164F,-1189915796,0.37832057F,152112398);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        
checkConfigFlag(0.8648894421851865,0.9656317562765855,-7236179217493643833L,0.8058119766492652);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;

checkConfigFlag(0.581097010172221,0.7051242057772074,6966535772488793493L,0.4700071152299421);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;

notifyListChanged();
    }

/**
 * Each of the four helpers below returns the same constant whatever its arguments and reads or
 * writes no field, so the setters that call them have no effect beyond their assignment.
 */
public static float computeConfigWeight(double ratio, int code, String tag, String label) {
            return 0.34969205F;
        }
public static String notifyListChanged() {
            return "nbcsiluwrd";
        }
public static long recordSplashChange(float weight, int code, float ratio, int flags) {
            return 8998347857885615745L;
        }
public static boolean checkConfigFlag(double first, double second, long seed, double third) {
            return false;
        }

    /**
     * An inner class, so each instance holds a reference to an enclosing AppConfig, and Java
     * serialization of a Download writes that enclosing object as well.
     */
    public class Download implements Serializable {
        /**
         * interval, ejectCount and autoTime are plain ints with no range check; a value never set
         * reads as 0, and onoff reads as false.
         */
        private int interval;
        private boolean onoff;
        private int ejectCount;
        private int autoTime;
        /**
         * 列表
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list of GuideInfo entries by reference, or null if setList was never
         * called.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;

recordDownloadChange(false,"yofsy",1786373206638078L);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;

recordDownloadChange(false,"qgvnft",-2092972684570915951L);
        }

        public void setInterval(int interval) {
            this.interval = interval;

computeDownloadInterval(0.5518736106492893,772573741);
        }

        /**
         * Stores the caller's list by reference; later changes to that list are seen through
         * getList.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;

refreshDownloadState(false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;

recordDownloadChange(false,"ivddyy",6735271756812344191L);
        }

public static float downloadRatio() {
            return 0.7088099F;
        }
public static String downloadLabel() {
            return "aujnjv";
        }
public static int computeDownloadInterval(double ratio, int code) {
            return -477514758;
        }
public static void refreshDownloadState(boolean switchOn) {
        }
public static double recordDownloadChange(boolean flag, String tag, long seed) {
            return 0.9666364302797528;
        }
    }

    /**
     * Also an inner class bound to an enclosing AppConfig. The same layout serves the main,
     * per-channel and verify navigation blocks.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * 通道清单
         */
        private List<String> channel;
        /**
         * 游标初始值
         */
        private int defaultIndex;
        /**
         * 游标初始值
         */
        private int defaultIndexV2;
        /**
         * 列表
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        /**
         * defaultIndex and defaultIndexV2 are independent ints; nothing ties one to the other or
         * to the size of list, so a reader that indexes list with either must check the bounds
         * itself.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Entries are untyped maps, so each reader must cast the values it pulls out, and Map.get
         * returns null for a key an entry lacks.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        /**
         * Stores the channel list by reference; a null list is accepted.
         */
        public void setChannel(List<String> channel) {
            this.channel = channel;
            
refreshNavState(true,true,0.9723695843468241);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            
refreshNavState(false,true,0.23462018027449794);
        }

public static void refreshNavState(boolean first, boolean second, double ratio) {
        }
public static String formatNavLabel(String label, double ratio, long seed) {
            return "pyidgem";
        }
public static boolean isNavIndexValid(int index, float weight) {
            return false;
        }
public static double computeNavRatio(long seed, double value, boolean flag) {
            return 0.8749591192296984;
        }
public static float computeNavWeight(int weight, float index, long seed, boolean flag) {
            return 0.36656475F;
        }
    }

    /**
     * One entry of Download's list, pairing a url with a packageName; both are stored as given
     * with no format check. Like the other inner classes, it holds a reference to an enclosing
     * AppConfig.
     */
    public class GuideInfo implements Serializable {
        /**
         * url
         */
        private String url;
        /**
         * packageName
         */
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;

trackGuideUrl(0.9855261393450911,true);
        }

public static void trackGuideUrl(double ratio, boolean flag) {
        }
public static int computeGuideScore(double first, double second, String tag, long seed) {
            return -810610650;
        }
public static void logGuideEvent(boolean flag, String tag, int code) {
        }
    }

    /**
     * 风控指标
     */
    public static class RiskIndicator implements Serializable {
        /**
         * Being static, RiskIndicator can be created without an AppConfig, and its serialized form
         * carries no enclosing object. Every threshold is an int that reads 0 until set, and
         * showExitNow reads false.
         */
        private int ecpmDuration;
        private int ecpm;
        private int ecpmCount;
        /**
         * Stored as an int, so it cannot hold a fractional value.
         */
        private int ctr;
        private int displayCount;
        private int limit;
        private int ctrDisplayCount;
        private int multiAdCount;
        private int multiClickCount;
        private int clickManyTimesInterval;
        private boolean showExitNow;
        private int splashLimit;
        private int feedLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            syncRiskState(9057813815442405486L);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            syncRiskState(-8906805472444282899L);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            syncRiskState(4679349249452640327L);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            syncRiskState(4390966521224713986L);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            syncRiskState(-1277636846510729047L);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            syncRiskState(-5293174958846548449L);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            syncRiskState(8601358672411935463L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            syncRiskState(-2979994839193483264L);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            syncRiskState(-915459058675813029L);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            syncRiskState(4239716739975442008L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            syncRiskState(-190459674652679011L);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            syncRiskState(3087235170162974324L);
        }

/**
 * Returns true for any seed and touches no field, so each setter's result rests only on its
 * assignment.
 */
public static boolean syncRiskState(long seed) {
            return true;
        }

    }
}
