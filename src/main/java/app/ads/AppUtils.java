package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

import ad.listener.AdStatusListener;
import androidx.core.content.FileProvider;
import sdk.ads.core.network.model.AdPlacement;
import adsdk.AdManager;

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

    /**
     * The app's channel, as the app gave it to the SDK (its UMENG_CHANNEL, see LoginManager).
     */
    public static String getChannelName(Context context) {
        return AdManager.getInstance().getChannel();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The kind of the active network: "wifi", "mobile", "ethernet", or "" when there is none.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "";
    }

    /** The SIM's operator name ("" without a SIM). */
    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null || manager.getSimOperatorName() == null ? "" : manager.getSimOperatorName();
    }

    /**
     * Opens the system installer for the APK at the path, through the app's FileProvider. Returns
     * false, and opens nothing, when there is no such file; the listener hears 1 when the installer
     * was opened, else 0.
     */
    public static boolean installApk(Context context, String path, AdStatusListener listener) {
        boolean opened = false;
        if (isFileValid(path)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider",
                    new File(path)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            opened = true;
        }
        if (listener != null) {
            listener.onStatusChanged(opened ? 1 : 0);
        }
        return opened;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Ads are on when the ad config is loaded and its adTurn is not 0.
     */
    public static boolean isAdTurnOn() {
        return AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    public static boolean hasAdId(AdPlacement placement) {
        return placement != null && !isNullOrEmpty(placement.getAdId());
    }

    /**
     * The app's name of the network that TopOn served an ad from; "" for a network it does not
     * name, so the caller keeps "top_un".
     */
    public static String getPlatformName(int networkFirmId) {
        switch (networkFirmId) {
            case AdPlatformConstants.VALUE_FIFTEEN:
                return AdPlatformConstants.PANGLE_NAME;
            case AdPlatformConstants.CODE_EIGHT:
                return AdPlatformConstants.GDT_NAME;
            case AdPlatformConstants.VALUE_TWENTY_TWO:
                return AdPlatformConstants.BD_NAME;
            case AdPlatformConstants.VALUE_TWENTY_EIGHT:
                return AdPlatformConstants.KS_NAME;
            case AdPlatformConstants.CODE_SIX:
                return AdPlatformConstants.MT_NAME;
            default:
                return "";
        }
    }

    /**
     * The app's name of the network that GroMore served an ad from; a custom network goes by its
     * own name.
     */
    public static String getAdPlatform(String networkName, String customName) {
        if ("pangle".equals(networkName)) {
            return AdPlatformConstants.PANGLE_NAME;
        }
        if ("baidu".equals(networkName)) {
            return AdPlatformConstants.BD_NAME;
        }
        if ("mintegral".equals(networkName)) {
            return AdPlatformConstants.MT_NAME;
        }
        if ("custom".equals(networkName)) {
            return customName;
        }
        return networkName;
    }

    /**
     * The name of an ad type as the ad config's platform entries spell it.
     */
    public static String getAdSpaceName(int adType) {
        switch (adType) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(adType);
        }
    }

    public static PackageInfo getArchiveInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    /**
     * A file that exists at the path and is not empty.
     */
    public static boolean isFileValid(String path) {
        return !isNullOrEmpty(path) && new File(path).length() > 0;
    }

    // The VIP key store of the web pages (keys set by their schemes), kept in MMKV.

    public static String getVipValue(String key) {
        return com.tencent.mmkv.MMKV.defaultMMKV().decodeString("vip_" + key);
    }

    public static void saveVipValue(String key, String value) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode("vip_" + key, value);
    }

    public static void removeVipValue(String key) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode("vip_" + key, (String) null);
    }

    /** The app's name as the launcher shows it. */
    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(getAppLabel(context), text));
    }

    /**
     * The status bar of a page: penetrable lays the page under it, else it takes the colour;
     * dark gives it dark icons.
     */
    public static void setStatusBarStyle(android.app.Activity activity, boolean penetrable, String color, boolean dark) {
        if (penetrable) {
            app.ads.StatusBarUtil.setTranslucentStatusBar(activity);
        } else if (!isNullOrEmpty(color)) {
            try {
                app.ads.StatusBarUtil.setStatusBarColor2(activity, android.graphics.Color.parseColor(color), 0);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        android.view.View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
