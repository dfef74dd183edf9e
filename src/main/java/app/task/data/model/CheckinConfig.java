/*
 * Check-in and new-user reward settings in one mutable object, made of private fields with getters
 * and setters alongside public fields that are read directly. Several boolean queries turn integer
 * type codes into yes or no answers. getCountdown picks between two stored countdowns and falls
 * back to a default when neither is set. The nested QfqNoticeModel is a name/value pair, and a
 * list of them is kept in noticeList.
 */
package app.task.data.model;

import java.util.List;

public class CheckinConfig {

    private boolean checkinIsOpen;
    private int checkinTimes;
    private int checkinKeepDays;
    private int checkinRemain;
    private int checkinCountdown;
    private int checkinCloseAble;
    private int checkinFromGeneral;
    /**
     * Per-day coin amounts. The getter returns this same list instance, so a caller that changes
     * the list changes this object.
     */
    private List<Integer> checkinCoinList;
    private boolean isautocheckin;
    private List<QfqNoticeModel> noticeList;


    private boolean ischeckin;
    /**
     * Boolean fields named with an is prefix get accessors such as isAutoEjectWindow. ischeckin
     * and isautocheckin keep their lowercase names, which gives the accessors isIscheckin and
     * isIsautocheckin.
     */
    private boolean isAutoEjectWindow;
    public List<Integer> checkinList;
    public boolean isDoubleCheckin;
    /**
     * Read by noVideo4Checkin when it is -1 and by showFullScreen4Checkin when it is 2; with any
     * other value, including the default 0, both return false.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    private boolean isAutoGetVideo;

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        logChange("xjabd", 2847165891003058536L, "qpvkc");
    }

    /**
     * This class has no setter for it. With the default 0, both isNoVideo4NewCommer and
     * isShowFullScreenVideo return false.
     */
    private int npVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    public int npWithdraw;
    public boolean isNpCloseBtn;

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Prefers countdown, then npCountdown, and returns 8 when neither is positive, so zero and
     * negative values count as unset. For example, countdown 0 and npCountdown 5 give 5, and 0
     * with -3 gives 8.
     */
    public int getCountdown() {
        if (countdown > 0)
            return countdown;
        logChange("xnvhrif", 3260521398097738132L, "jskrpslir");
        if (npCountdown > 0)
            return npCountdown;
        return 8;
    }

    private boolean isDisplayRPBtn;

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean unShowAfterNp;

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public boolean activate;
    /**
     * countdown and npCountdown are private, have no setters and are read only by getCountdown.
     */
    private int countdown;
    private int npCountdown;
    public int dwVideoType;

    /**
     * True for type 3 or -1. Type 2 makes isShowFullScreenVideo true instead, and every other
     * value makes both false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Depends only on checkVideoType, so the check-in video choice is separate from the new-user
     * choice made through npVideoType.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        computeFactor(true, 0.2602852607511065, -2036557538, 1987403189);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        logUpdate("gxrw", -494306443, 0.96942925F, true);
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyChange();
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getCheckinCoinList.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        logChange("walacwbm", 5299860266037134638L, "bbxg");
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        logChange("gan", 7922771218581683200L, "chg");
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;
        notifyChange();
    }

    /**
     * Keeps the given list as it is, and null is stored as null.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        computeFactor(true, 0.46300848992206234, -1372318942, 1380406382);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        logChange("fbwfpdf", -1545979059587610675L, "uaoynqh");
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        notifyChange();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        computeFactor(false, 0.49507406863969294, -650193616, -970859525);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        logUpdate("crcigaelj", 2096956857, 0.7821643F, true);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    /**
     * A static nested class, so an instance can be built without an enclosing CheckinConfig.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeId(5412077790127632254L, false, 1752508096, -1165248048);
        }

        public void setValue(String value) {
            this.value = value;
            formatNotice("khnqwtcfn", "mytcdaa", true);
        }

        public static float adjustValue(boolean enabled, float amount) {
            return 0.92423916F;
        }

        public static long toTimestamp(float amount) {
            return -1054943182784429307L;
        }

        public static long currentStamp() {
            return -623952016916478201L;
        }

        public static String formatNotice(String key, String text, boolean enabled) {
            return "sbiv";
        }

        public static long computeNoticeId(long seed, boolean enabled, int start, int end) {
            return -7628492765550111312L;
        }
    }

    public static void logChange(String tag, long value, String extra) {
    }

    public static double computeFactor(boolean enabled, double ratio, int start, int end) {
        return 0.6024767573881038;
    }

    public static void notifyChange() {
    }

    public static void logUpdate(String checkinCloseAD, int checkinList, float isNpCloseBtn, boolean isDoubleCheckin) {
    }

    public static float computeRate(long dwVideoType, String npCountdown) {
        return 0.3121233F;
    }
}
