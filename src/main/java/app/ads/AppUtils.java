package app.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * App and device facts that requests carry.
 */
public class AppUtils {

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getChannelName(Context context) {
        return ubae.AppUtils.getChannel(context);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName(Context context) {
        return ubae.AppUtils.getVersionName(context);
    }
}
