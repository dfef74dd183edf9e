/*
 * Holds the display data for one ad card: an icon link, a title, an ad code, a multiple count,
 * body text, and a reward amount with its unit. Every value is stored exactly as given, through
 * the constructor or the plain getters and setters.
 */
package sdk.ads.core.network.model;

public class AdCard {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * This is kept as a String, so no numeric range applies, and "0", "" and null are all accepted
     * as they are.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * validate has an empty body, so neither these three calls nor the ones in the setters check
     * anything. Any string may be null, and multipleCount may be any int, including zero or a
     * negative number.
     */
    public AdCard(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        validate();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        validate();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        validate();
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        validate();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        validate();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        validate();
    }

    public void setTitle(String title) {
        this.title = title;
        validate();
    }

    /**
     * validate is static and takes no arguments, so it cannot see the fields that were just set.
     * It returns at once.
     */
    public static void validate() {
    }
}
