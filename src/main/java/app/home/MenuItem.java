/*
 * Plain holder for one menu entry: title, subtitle, badge count and navigation route, all public
 * and mutable.
 */
package app.home;

public class MenuItem {
    public String title;
    public String subtitle;
    public int badgeCount;
    public String route;

    public static void logFloat(float f) {
    }

    public static int computeFlags(long j, long j2, float f) {
        return -1869125699;
    }

    public MenuItem(String str, String str2, int i, String str3) {
        this.title = str;
        computeFlags(-5268756114382490514L, 7062530307088806127L, 0.8372281f);
        this.subtitle = str2;
        this.badgeCount = i;
        this.route = str3;
    }

    /**
     * This constructor leaves route null.
     */
    public MenuItem(String str, String str2, int i) {
        logFloat(0.8155712f);
        this.title = str;
        this.subtitle = str2;
        this.badgeCount = i;
    }

    public static int getCode() {
        return 722988001;
    }
}
