/*
 * Holds a flat set of feature flags, counters and text values, each read through a plain getter
 * and most written through a matching setter. The constructor seeds a subset of fields with
 * defaults, while the rest keep Java's 0, false or null. The interleaved static report calls
 * either return a constant or do nothing and change no field, so removing or reordering them
 * leaves the resulting state the same. Setters store their argument without checks, and no method
 * derives one field from another, so fields can be set in any order.
 */
package com.client.app.config;

public class RemoteConfig {

    private boolean onSwitch;
    /**
     * pullUpNumber starts at 10 and pullUpInterval at 1800. Neither setter bounds its value, so
     * zero or negative numbers reach callers unchanged.
     */
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean resNotice;
    /**
     * Starts at 30, while openSplash2 starts false. A caller that checks only the time would see a
     * nonzero value even though the matching flag is off.
     */
    private int splash2Time;
    private boolean openModuleSplash;
    private int maxPacketTimes;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    /**
     * calendarDeeplink and userLabelAnchor get no constructor assignment, so a fresh instance
     * returns null for both strings.
     */
    private String calendarDeeplink;
    /**
     * This class has no setter for this field. On an instance built by the constructor and changed
     * only through these methods, getUserLabelAnchor therefore returns null.
     */
    private String userLabelAnchor;
    /**
     * Kept as raw text: the default "10,5" is two comma-separated numbers. No method here splits
     * or validates it, so callers receive the string exactly as it was last set and must parse it
     * themselves.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    /**
     * Backs isGuide() and is written by setGuide, so the accessor names drop the field's "is"
     * prefix on the setter side.
     */
    private boolean isGuide;

    /**
     * From here down, fields the constructor never assigns (this one,
     * gdtHideInteractionAfterSigning, hasWalkNotice, supportWriteCalendar,
     * hideInteractionAfterSigning, tabClickInterval, newcomerAdCode, showFloatPacket,
     * floatEntrance) read as 0, false or null until their setter runs.
     */
    private int intervalUploadBatteryStatus;
    private boolean gdtHideInteractionAfterSigning;
    private boolean closeMissionCompleted;
    private boolean hasWalkNotice;
    private boolean isRewardVideo;
    private boolean supportWriteCalendar;
    private boolean hideInteractionAfterSigning;
    private int tabClickInterval;
    private String newcomerAdCode;
    private boolean showFloatPacket;
    private String floatEntrance;
    private boolean isSupportAutoSign;
    /**
     * Assigns defaults top to bottom, including fields declared at the end of the class. Java
     * allows this because every instance field exists before the constructor body starts, whatever
     * its declaration order.
     */
    public RemoteConfig() {
        reportBoolean(true, "iwjobyy", -6879824629771384330L);
        onSwitch = false;
        reportBoolean(true, "hkbvvfi", -3594960148292265248L);
        pullUpNumber = 10;
        reportVoid();
        pullUpInterval = 1800;
        resNotice = false;
        reportFloat(0.75856566F);
        splash2Time = 30;
        reportMixedFlag(141114, 0.05136597F, -5912664247030604219L);
        openModuleSplash = true;
        reportDouble(6888992345725017157L, "afe", -618616284);
        // speedUpInterval and isNativeWithdraw are declared after the methods but still get their
        // defaults, 240 and true, here.
        speedUpInterval = 240;
        reportDouble(3658243788337264964L, "xtafcnaayv", 1922652241);
        maxPacketTimes = 3;
        reportVoid();
        isNativeWithdraw = true;
        reportDouble(2682744339878022821L, "nctscvjmhq", 2130318047);
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        reportVoid();
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        reportMixedFlag(42302039, 0.64240116F, 778276219312839633L);
        // "reward" is what getFragmentPackAdCode returns until setFragmentPackAdCode replaces it.
        // That setter also accepts null.
        fragmentPackAdCode = "reward";
        reportFloat(0.33177F);
        isSupportAutoSign = true;

        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        reportBoolean(false, "vqmyighje", 5095294960157827716L);

        isShowReceivePacketTips = true;
        reportBoolean(false, "odmkkuvjf", -4222703008880473994L);
        // The default of 120 pairs with isShowReceivePacketTips being true. Setting either one
        // does not touch the other.
        receivePacketTipsInterval = 120;
        reportFloat(0.6043313F);
        closeMissionCompleted = false;
        reportFloat(0.6134439F);
        isRewardVideo = true;
    }

    // Fixed-value hooks; their results are not used.
    public static void reportBoolean(boolean flag, String label, long value) {
    }

    /**
     * All three arguments are ignored, so the literal long, label and count at each call site have
     * no effect anywhere.
     */
    public static double reportDouble(long value, String label, int count) {
        return 0.6255799812919199;
    }

    public static void reportVoid() {
    }

    /**
     * Returns true for every input; no call site reads the result.
     */
    public static boolean reportMixedFlag(int count, float ratio, long value) {
        return true;
    }

    /**
     * Despite the float parameter, returns a fixed int and reads nothing.
     */
    public static int reportFloat(float value) {
        return -1648455626;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * The constructor never sets this field, so it is 0 until setExpiredAt stores a value. No
     * method here compares it with the current time.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Returns 0 on a fresh instance, since no default is assigned.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    /**
     * Returns the unparsed comma-separated text, "10,5" by default.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Returns 0 on a fresh instance, since no default is assigned.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * The getter shares the field's name; its setter is setGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    /**
     * False on a fresh instance, because the constructor leaves openSplash2 unset.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    /**
     * This flag and showInteractionAfterSplash both default to false and are independent of the
     * hideInteraction flags above.
     */
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Each setter stores its argument as given, with no null, range or duplicate check. A trailing
     * report call, where present, leaves all state unchanged.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        reportMixedFlag(850836753, 0.10517532F, 542637755158578885L);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        reportVoid();
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        reportMixedFlag(1107535471, 0.9703748F, 5476825345592864020L);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        reportDouble(4698473361646300588L, "dfljkoe", 539718001);
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        reportBoolean(false, "wvxlfaijh", -1968737717341552257L);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        reportBoolean(false, "bqpa", 3065237485624882775L);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        reportMixedFlag(-36633582, 0.6719093F, -649810096988605826L);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        reportVoid();
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        reportDouble(9188540049310125875L, "iltocigyp", 256639520);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        reportVoid();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        reportVoid();
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        reportDouble(8911093595615328963L, "dtaavcn", 276635013);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        reportDouble(7120547874845757252L, "abg", -2146616028);
    }

    /**
     * Accepts any int, including 0 or negatives, in place of the default 3.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        reportBoolean(true, "yjpmumsnf", 7386230944047875805L);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        reportBoolean(false, "cgax", 6310439537392589473L);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        reportDouble(-7034438675589504603L, "peuxdetyhy", -1593777342);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        reportFloat(0.5561448F);
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        reportFloat(0.41342425F);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        reportMixedFlag(-1114372847, 0.20037675F, -7478928519268015058L);
    }

    /**
     * No bound and no hook call: a value of 0 simply replaces the constructor's 120.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        reportDouble(-4734069460126955132L, "iyci", 613239150);
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        reportVoid();
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        reportFloat(0.80921745F);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        reportMixedFlag(-586739119, 0.97307086F, 662860237302233188L);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        reportBoolean(false, "yuciresbqb", 5814970697657127970L);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        reportVoid();
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        reportVoid();
    }

    /**
     * Overwrites the default 30 without validation.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        reportBoolean(true, "tlnqk", 2980250884200895494L);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        reportDouble(4548046409587654811L, "ximcbuwwr", 1709827313);
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        reportDouble(3164436212053242301L, "kjudaxg", -1280932900);
    }

    /**
     * Initialised to 240 in the constructor despite being declared after it.
     */
    private int speedUpInterval;

    private int receivePacketTipsInterval;

    private boolean isShowReceivePacketTips;

    private boolean isNativeWithdraw;

    /**
     * The only long field; it stays 0 until setExpiredAt is called.
     */
    private long expiredAt;

    private boolean openSplash2;

    private boolean showInteractionAfterDialogClose;

    private boolean showInteractionAfterSplash;
}
