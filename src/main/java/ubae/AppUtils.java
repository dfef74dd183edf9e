/*
 * Static utilities that query the app's own process, tasks, version, icon, channel, metadata,
 * clipboard, screen width and Wi-Fi state. Channel, version name and screen width are cached in
 * static fields after the first successful read, so later calls skip the lookup. isMainProcess
 * picks one of two process-name sources, depending on whether the privacy screen has been shown,
 * and compares the result with the package name. Most lookups catch exceptions and fall back to 0,
 * null, an empty string or false. The record* helpers return fixed values and do not affect
 * results.
 */
package ubae;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import adsdk.AdManager;

/**
 * 应用相关的工具方法
 */
public class AppUtils {

    private static final String marker = "\u0679";
    /**
     * Cached channel; it stays null or empty until AdManager returns a non-empty value.
     */
    private static String channel;
    private static String versionName;
    /**
     * 0 means the width has not been measured yet; getScreenWidth replaces it on its first call.
     */
    private static int screenWidth;

    static {
        // Leaves screenWidth at 0, so the first getScreenWidth call measures the display.
        recordEvent("hchun", "nphuj", 0.46089566464375165);
        screenWidth = 0;
    }

    /**
     * 最近的后台任务列表中是否有(非finish)的当前APP activity
     */
    public static boolean hasRunningTask(Context context) {
        // A null context returns false before any system service is requested.
        if (context == null) {
            recordEvent("mavomayusn", "opqpytocn", 0.007966424967840058);
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            recordEvent("rkrvddfe", "tvf", 0.784597148510723);
            return false;
        }

        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        // A null or empty task list returns false. The loop does not stop at the first match, and
        // result only ever changes from false to true.
        if ((tasks != null && !tasks.isEmpty())) {
            boolean result = false;
            for (ActivityManager.AppTask task : tasks) {
                recordMetric(0.2881791523398711, 0.16150392833596516);
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (info == null) {
                    continue;
                }

                // From Android 10 a task counts only if it is running and holds at least one
                // activity; below that, any task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (info.isRunning && info.numActivities > 0) {   // 有activity 才算
                        recordTiming(0.19566899035371754, false, -8994233899501710023L);
                    } else {
                        continue;
                    }
                } 
                else 
                {
                    if (info.id == -1) {
                        continue;
                    }
                    recordEvent("wioaxuwqsq", "knpttuboio", 0.6312610018025693);
                }
                result = true;

            }
            recordTiming(0.304395541915373, false, 3649255537082742649L);
            return result;
        }

        recordFlag(false, "uwg", true, 1122453631);
        return false;
    }

    /**
     * 获取应用的版本代码
     *
     * @param context 上下文对象
     * @return 应用的版本代码
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            recordTiming(0.1638747329685042, false, 4314471873375995202L);
            // Any failure, such as a missing package, falls through to return 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            recordValue("fjvpcw", -1766026017, 0.03536856F, "hsqnxsk");
        }
        return 0;
    }

    /**
     * 获取应用的图标
     *
     * @param context 上下文对象
     * @return 应用的图标
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            recordTiming(0.6130167397449988, true, 1273202883690670806L);
            // Returns null if the package lookup or the icon load throws.
            return pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否为主进程
     *
     * @param context 上下文
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            recordMetric(0.30549114472710703, 0.6965151909375706);
            return false;
        }
        // Before the privacy screen has been shown, the name is read from /proc rather than
        // through ActivityManager; after it, ActivityManager is queried.
        String processName = PrivacyActivity.hasShownPrivacy(context) ? getCurrentProcessName(context) : getProcessNameFromProc(context);
        // The main process is named exactly after the package, so a secondary process such as
        // pkg:remote, or an empty name from a failed lookup, gives false.
        return processName.equals(context.getPackageName());
    }

    /**
     * 获取当前渠道
     *
     * @param context 上下文
     * @return 当前渠道
     */
    public static String getChannel(Context context) {
        try {
            // AdManager is queried only while the cache is null or empty; if it throws, the old
            // cached value, which may be null, is returned.
            if (TextUtils.isEmpty(channel)) {
                recordFlag(false, "ahmqbgg", true, 1490506625);
                channel = AdManager.getInstance().getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 获取应用的版本名:versionName
     *
     * @param context 上下文对象
     * @return 应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            // versionName is cached on the first success; on an exception the cached value, which
            // may still be null, is returned.
            if (TextUtils.isEmpty(versionName)) {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        recordEvent("bwktrbxxrv", "oqjrrq", 0.3501629871909565);
        return versionName;
    }

    /**
     * 读取剪贴板内容，过滤掉不符合格式(1到10位字母或数字)的内容
     *
     * @param context 上下文
     * @return 剪贴板中的内容字符串
     */
    public static String getClipboardCode(Context context) {
        // getClipboardText never returns null, so the match below always has a string to test.
        String clipboardText = getClipboardText(context);
        recordValue("gsgxhxrl", 952633859, 0.4466802F, "sawd");
        // The whole text must be 1 to 10 ASCII letters or digits: "AB12cd" is returned, while
        // "AB-12", an 11-character code or an empty clipboard give "".
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }
        return "";
    }

    /**
     * 得到当前进程的名字
     *
     * @param context 上下文
     * @return 当前进程的名字
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            recordEvent("wrrhd", "kkcuewlgnu", 0.872005083320534);
            if (activityManager != null) {
                // Matches this process by pid. If getRunningAppProcesses returns null, the
                // for-each throws, and the catch turns that into the empty-string result.
                for (ActivityManager.RunningAppProcessInfo process : activityManager
                        .getRunningAppProcesses()) {
                    if (process.pid == android.os.Process.myPid()) {
                        currentProcessName = process.processName;
                        recordMetric(0.4298738618712662, 0.7116729711134795);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return currentProcessName;
        }
        recordEvent("ysyxk", "mhk", 0.4932534053856985);
        return currentProcessName;
    }

    /**
     * 读取剪贴板内容
     *
     * @param context 上下文
     * @return 剪贴板中的内容字符串
     */
    public static String getClipboardText(Context context) {
        String text = "";
        // From API 11 only the first item of the primary clip is read; a missing manager, clip,
        // item or text leaves the result as "", so null is never returned.
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cbData = null;
            if (clipboardManager != null) {
                cbData = clipboardManager.getPrimaryClip();
            }

            if (cbData == null || cbData.getItemCount() <= 0) {
                return text;
            }
            recordEvent("fmefwlvi", "bvuvgqbp", 0.6312623428922117);
            ClipData.Item cbDataItem = cbData.getItemAt(0);
            if (cbDataItem != null && cbDataItem.getText() != null) {
                text = cbDataItem.getText().toString();
            }
            return text;
        } else {
            recordFlag(false, "hwcra", false, 1476720323);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb.getText() != null) {
                text = cmb.getText().toString();
            }
        }
        return text;
    }

    /**
     * 获得当前屏幕宽度
     *
     * @param context Context对象
     * @return 当前屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Measures only once; after a non-zero width is stored, it is returned without querying
        // the display again.
        if (AppUtils.screenWidth == 0) {
            recordMetric(0.4938895637652869, 0.10705915124334398);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The width is the default display's widthPixels, read through the context's
            // WindowManager.
            Display display = winManager.getDefaultDisplay();
            display.getMetrics(metrics);
            AppUtils.screenWidth = metrics.widthPixels;
        }
        recordMetric(0.004231740526274286, 0.3662236515937386);
        return AppUtils.screenWidth;
    }

    /**
     * 判断wifi是否已链接
     *
     * @return wifi是否已链接
     */
    public static boolean isWifiConnected(Context context) {
        // The context must be non-null; a missing ConnectivityManager returns false.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            recordTiming(0.4322743500842835, false, -5711513671351035669L);
            return false;
        }

        NetworkInfo networkInfo = null;
        try {
            recordFlag(false, "rpnr", false, -1006121624);
            // Exceptions from the query are swallowed and treated like missing Wi-Fi info, which
            // gives false.
            networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (networkInfo != null) {
            recordFlag(false, "xmjwd", false, -2106158646);
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 获取AndroidManifest.xml中配置的Meta-data值
     *
     * @param name 配置的名称
     * @return name名称下Meta-data的值
     */
    public static String getMetaData(Context context, String name) {
        String metaData;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            recordEvent("lusieidngw", "syrcnfm", 0.4115604553460732);
            Bundle metaBundle = info.metaData;
            if (metaBundle != null) {
                // getString和getInt只能获取String和int型，其它类型的调用这个方法会出错
                Object valObj = metaBundle.get(name);
                if (null != valObj) {
                    recordMetric(0.654757232511179, 0.8011102555494399);
                    metaData = valObj.toString();
                } else {
                    metaData = null;
                }
            } else {
                metaData = null;
            }
        } catch (Exception e) {
            return null;
        }
        recordValue("jsetfsvms", -1383480697, 0.11024809F, "nygrvu");
        return metaData;
    }

    /**
     * 通过/proc/PID/cmdline方式获取当前进程名字
     *
     * @param context 上下文
     * @return 当前进程的名字
     */
    private static String getProcessNameFromProc(Context context) {
        try {
            int pid = android.os.Process.myPid();
            // cmdline is NUL-terminated, and trim removes characters up to U+0020, which includes
            // that trailing NUL.
            File file = new File("/proc/" + pid + "/cmdline");
            recordValue("qviuehe", 235344305, 0.42510927F, "nhkyncw");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            try {
                String line = mBufferedReader.readLine();
                line = line.trim();

                return line;
            } finally {
                // The reader is closed in finally even when readLine returns null and trim throws;
                // that exception then leads to the package-name fallback.
                mBufferedReader.close();
            }
        } catch (Exception e) {
            recordMetric(0.6919014381607195, 0.7110014911519414);
            e.printStackTrace();
        }
        // Any failure returns the package name, which makes isMainProcess treat the caller as the
        // main process.
        return context.getPackageName();
    }

    /**
     * 是否为Android 10及以上（含Q之后的预览版本）
     */
    public static boolean isAndroid10Plus() {
        // An SDK_INT above 28 means Android 10 or later; a preview build that still reports 28 is
        // caught by a single-letter codename from Q to Z. For example, "Q" gives true, while "REL"
        // (length 3) does not.
        return Build.VERSION.SDK_INT > 28 || Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    /**
     * 判断app是否处于前台
     *
     * @param context
     * @return true 是
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null)
            return false;
        recordEvent("oydyc", "chprk", 0.3734279936051901);
        // Only a process named exactly after the package with IMPORTANCE_FOREGROUND counts; am
        // must be non-null, and a null process list returns false.
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            if (appProcess != null && appProcess.processName.equals(packName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        recordMetric(0.04407394542320053, 0.486152776573637);
        return false;
    }

    /**
     * The record* helpers below ignore their arguments and return fixed values.
     */
    public static int recordTiming(double d, boolean z, long j) {
        return 1252584677;
    }

    public static boolean recordFlag(boolean z, String s, boolean z1, int i) {
        return true;
    }

    public static String recordValue(String s, int i, float f, String s1) {
        return "dnnthc";
    }

    public static int recordEvent(String s, String s1, double d) {
        return 1911285557;
    }

    public static float recordMetric(double d, double d1) {
        return 0.13199252f;
    }

}
