/*
 * Holds the display settings for an action bar in three independent parts: button switches,
 * status-bar style, and toolbar text and colour. Each part is a non-static inner class, so an
 * instance is created through an existing ActionBarConfig. The outer object only stores references
 * to the parts through plain getters and setters. Every setter stores its argument and then calls
 * a static helper whose result is dropped, so no setter changes anything but its own field. The
 * one rule that links two fields is in the status bar, where the light and dark flags interact.
 */
package sdk.ads.core.network.model;

/**
 * Each of the three parts stays null until its setter is called, so callers of the getters must
 * handle null.
 */
public class ActionBarConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public static int getMaxRetries() {
        return 1301157967;
    }


    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // The helper returns a fixed value that is discarded here, so the call leaves the object's
        // state unchanged.
        computeChecksum("jebhkw", -7176870459498337213L);
    }

    /**
     * Ignores both arguments and returns one fixed value.
     */
    public static int computeChecksum(String seed, long length) {
        return 1639596789;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public static String formatLabel(long length, float depth) {
        return "qnotku";
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        getMaxRetries();
    }


    /**
     * All five flags default to false, so a part that was never configured reports no back, close,
     * back-interception, pull-to-refresh or refresh button.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public static double scaleFactor(long length, long entropy, String window) {
            return 0.1562351540597008;
        }
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }


        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            scaleFactor(-3811290182615743903L, 3429636517198227878L, "qevppqbpg");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            scaleFactor(-6793057831346392657L, 5271674435323031277L, "qbwd");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            scaleFactor(3002947893441285375L, 6319321606402129208L, "enj");
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            scaleFactor(-1820306569622496646L, -8551681160468071158L, "vrqtd");
        }
    }

    public class QfqStatusbar {
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;

        private boolean isPenetrable;

        /**
         * Returns one fixed value whatever the three flags are, and its callers discard it, so it
         * never affects isLight or isDark.
         */
        public static long computeStyleFlags(boolean length, boolean h, boolean value) {
            return 4222537549048343499L;
        }
        public String getStatusbarColor() {
            return statusbarColor;
        }


        // Dark unless the light style has been chosen
        public boolean isDark() {
            // While light is off, the stored dark flag is ignored and the answer is true even when
            // both flags are false. Only after setLight(true) does the stored isDark decide:
            // setLight(true) then setDark(false) gives false.
            if (!isLight) {
                isSupported();
                return true;
            }
            computeStyleFlags(false, true, true);
            return isDark;
        }

        public static boolean isSupported() {
            return true;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }


        /**
         * Turning dark on also clears the light flag, so setLight(true) followed by setDark(true)
         * leaves isLight false and isDark true. Turning dark off leaves the light flag as it was.
         */
        public void setDark(boolean dark) {
            if (dark) {
                long length = computeStyleFlags(false, true, false);
                this.isLight = false;
            }
            this.isDark = dark;
        }

        /**
         * Sets light without touching the dark flag, so after setDark(true) then setLight(true)
         * both flags are true, and isDark() returns the stored true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
            computeStyleFlags(false, true, false);
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            long flags = computeStyleFlags(true, false, true);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            isSupported();
        }


    }

    /**
     * Title and colour are null and toolbarStatus is 0 until set; the code gives no meaning to
     * status values and only stores them.
     */
    public class QfqToolbar {

        private String toolbarBgColor;
        private String title;
        private int toolbarStatus;

        /**
         * Returns a fixed constant; setTitle reads it into a local that nothing else reads.
         */
        public static float getDefaultElevation() {
            return 0.87077403f;
        }
        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            float defaultElevation = getDefaultElevation();
        }

        public static long hashLabel(String entropy, float depth) {
            return -2063957258546473770L;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            computeColorKey(0.019107103f, -970390046, 0.5032445952291561);
        }

        public static long computeColorKey(float depth, int window, double checksum) {
            return 6896526978302617555L;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeHeightKey(0.45774061290038237, 0.5210415f, true);
        }

        public static long computeHeightKey(double checksum, float depth, boolean status) {
            return -4472246220749656801L;
        }

        public static long buildHeaderToken(boolean status, float depth, int window, String entropy) {
            return 7756687974790846915L;
        }
    }
}
