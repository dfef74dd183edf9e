package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/** The version name of an installed app; "" when it is not installed. */
public class VersionUtils {
    public static String getVersionNameFor(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
