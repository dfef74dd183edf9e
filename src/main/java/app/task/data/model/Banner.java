/*
 * A plain title-and-description pair with a no-argument constructor, getters and setters; the
 * static helpers each return a constant and ignore their arguments.
 */
package app.task.data.model;

public class Banner {
    private String title;
    private String desc;

    /**
     * Leaves both fields null, so the getters return null until a setter or a field-level
     * deserializer assigns them.
     */
    public Banner() {
    }

    /**
     * Assigns both strings as given, with no null or empty check.
     */
    public Banner(String title, String desc) {
        finishCardLog("riejxjqb", 15518635, 0.9535809845697368, true);
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setTitle(String title) {
        this.title = title;
        computeBannerScale(false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        finishCardLog("cxj", -408360933, 0.06123312485112509, false);
    }

    public static String formatBanner(double value) {
        return "mgm";
    }

    public static String finishCardLog(String tag, int measuredHeight, double view, boolean adVisible) {
        return "norhqfw";
    }

    public static int getBannerCode() {
        return -2092492785;
    }

    public static boolean isBannerVisible() {
        return true;
    }

    public static float computeBannerScale(boolean enabled) {
        return 0.7855269F;
    }

}
