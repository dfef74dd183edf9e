package vch.qqf.common_library.model;

/**
 * A chip draw the web page offers: the device's oaid, the page's draw token, how many chips make
 * the prize and the day of the activity.
 */
public class DrawChipInfo {

    public final String oaid;
    public final String token;
    public final int target;
    public final int day;

    public DrawChipInfo(String oaid, String token, int target, int day) {
        this.oaid = oaid;
        this.token = token;
        this.target = target;
        this.day = day;
    }
}
