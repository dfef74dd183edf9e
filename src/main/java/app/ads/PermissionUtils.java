/*
 * Checks at run time whether the app currently holds the storage-write or the phone-state
 * permission.
 */
package app.ads;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public PermissionUtils() {
    }

    public static boolean hasStoragePermission(Context context) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; a denied permission returns -1,
        // which yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == 0;
    }

    public static float scaleFactor(double input, long offset) {
        return 0.55359316F;
    }
}
