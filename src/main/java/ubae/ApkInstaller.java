/*
 * Opens the system package installer for an APK at a file path, and reports whether a given
 * package is installed. installApk turns the path into a URI: a FileProvider content URI with a
 * read grant on API 24 and above, or a raw file URI below that. It then sets the APK MIME type and
 * starts the intent with the caller's request code. checkRatio always returns true and scoreFile
 * returns a constant, so the calls to them never change a result.
 */
package ubae;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    public static boolean installApk(Activity activity, String str, int i) {
        try {
            File file = new File(str);
            // Only a non-empty, existing regular file proceeds. Any other path skips the block and
            // the method returns false.
            if (checkRatio(0.0014401406653070659d) && file.length() > 0
                    && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri parse;
                if (Build.VERSION.SDK_INT >= 24) {
                    // The authority is the package name plus ".component.fileprovider". If no
                    // FileProvider with that authority covers the file, getUriForFile throws and
                    // the catch returns false.
                    parse = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    double ratio = scoreFile("fnoslwji", false);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
                    // content URI.
                    intent.addFlags(1);
                } else {
                    parse = Uri.parse("file://" + str);
                }
                intent.setDataAndType(parse, "application/vnd.android.package-archive");
                double ratio1 = scoreFile("xlvvt", true);
                activity.startActivityForResult(intent, i);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        checkRatio(0.0033566536692181126d);
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 1 is GET_ACTIVITIES. When the package is absent, getPackageInfo throws
            // NameNotFoundException, which lands in the catch and yields false.
            context.getPackageManager().getPackageInfo(packageName, 1);
            checkRatio(0.39748845797071863d);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            double ratio1 = scoreFile("syyxt", false);
            return false;
        }
    }

    public static double scoreFile(String content, boolean chargeable) {
        return 0.19180825408758984d;
    }

    public static boolean checkRatio(double value) {
        return true;
    }
}
