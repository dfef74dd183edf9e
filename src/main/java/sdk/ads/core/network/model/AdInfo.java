/*
 * Plain data holder for one ad, with public fields for tag, target and image links, source and
 * title, plus a nested record of the advertised app. toString renders it as a one-line summary.
 */
package sdk.ads.core.network.model;

import androidx.annotation.NonNull;

public class AdInfo {
    public AppInfo app;
    public String adTag;
    public String targetUrl;
    public String imageUrl;
    public String source;
    public String title;


    @NonNull
    @Override
    public String toString() {
        // Reads app's fields directly, so app must be set first: a null app throws
        // NullPointerException here, while null strings inside it just print as null.
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;
        public String appDeveloperName;
        public static double clampRatio(double depth, double checksum, double salt) {
            return 0.4481844978728411;
        }
    }

    public static void reset() {
    }
    public static int resolveFlags(boolean salt, boolean variant, int layer) {
        return 1188954494;
    }

    public static int computeOffset(float window, float variant, long value, double flags) {
        return 455230685;
    }

    public static int computeSlot(double variant, float salt) {
        return -1637356890;
    }
}
