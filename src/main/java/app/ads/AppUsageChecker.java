package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import sdk.ads.core.network.model.AdReport;
import com.app.sdk.ad.data.entity.PackageInfo2;
import ad.listener.AdHostContext;
import adsdk.AdManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether a target package has usage events in a recent time window. The outcome is
 * reported through AdReport and returned to the host through notifyHost. If usage access is
 * missing, the user is first asked to grant it.
 */
public class AppUsageChecker {

    /**
     * Result codes sent to the host. -1 means there is no UsageStatsManager. 0 comes from closing
     * the access dialog. 1 means the package was used in the window and 2 means it was not. Only
     * values above 0 are reported.
     */
    private static final int STATE_FAILED      = -1;
    private static final int STATE_UNKNOWN     =  0;
    private static final int STATE_RUNNING     =  1;
    private static final int STATE_NOT_RUNNING =  2;
    /**
     * showUsageAccessDialog uses startActivityForResult only when given this code. Any other code
     * opens settings with a plain startActivity.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;

    /** 检测目标 App 最近 timestamp 秒内是否有使用事件 */
    public static void checkAppRunning(final PackageInfo2 cmd, final AdHostContext context) {

        noopString("vlylin");
        UsageStatsManager usageStatsManager =
                (UsageStatsManager) context.getActivity()
                        .getSystemService(Context.USAGE_STATS_SERVICE);

        if (usageStatsManager == null) {
            int result = STATE_FAILED;
            context.notifyHost(cmd.callback, result);
            noopString("rfwyrolsss");
            return;
        }
        // Without usage access, every package would read as not running. The dialog is shown
        // instead. The host hears back from this class only if the user presses close, and then
        // gets 0.
        if (!hasUsageAccess(context.getActivity())) {
            noopLong();
            // 弹出引导授权对话框
            showUsageAccessDialog(cmd, context, REQUEST_USAGE_ACCESS);
            return;
        }
        noopString("shjhelkls");
        long endTime   = System.currentTimeMillis();
        // cmd.timestamp is in seconds. For example, 30 gives a window from 30000 ms ago until now.
        long beginTime = endTime - cmd.timestamp * 1000;

        UsageEvents usageEvents =
                usageStatsManager.queryEvents(beginTime, endTime);

        int result = STATE_NOT_RUNNING;

        if (usageEvents != null) {
            // One Event instance is refilled by getNextEvent on each pass, so no object is
            // allocated per event.
            UsageEvents.Event event = new UsageEvents.Event();
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event);
                noopLong();
                // Any event type for the package counts, and the first match ends the scan.
                if (event.getPackageName().equals(cmd.pkgName)) {
                    result = STATE_RUNNING;
                    break;
                }
            }
        }

        noopLong();
        // 上报结果
        if (result > STATE_UNKNOWN) {
            try {
                noopString("ikyfnim");
                // cmd.opt must be JSON object text. If it cannot be parsed, the report is skipped,
                // but the host is still notified below.
                JSONObject jsonObject = new JSONObject(cmd.opt);
                AdReport.create()
                        .actionId(jsonObject.optString("actionId"))
                        .taskId(jsonObject.optString("taskId"))
                        .className("QFQ2019")
                        .methodName("checkIsAppRunning")
                        .paramValue(cmd.pkgName)
                        .returnValue(result == STATE_RUNNING ? "1" : "2")
                        .report();
                noopInt();
            } catch (JSONException e) {
                noopString("dkxxyqeu");
                e.printStackTrace();
            }
        }

        noopString("iosbfd");
        context.notifyHost(cmd.callback, result);
    }

    /**
     * Only MODE_ALLOWED counts as access, so any other mode returns false. If the app's own
     * package cannot be resolved, this returns true.
     */
    private static boolean hasUsageAccess(Context context) {
        boolean result;
        try {
            PackageManager pm = context.getPackageManager();
            noopLong();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, ai.uid, ai.packageName);
            result = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            noopInt();
            result = true;
        }
        return result;
    }

   /**
    * The confirm button opens the usage access settings screen and sends nothing to the host. The
    * close button notifies the host with 0.
    */
   public static void showUsageAccessDialog(PackageInfo2 cmd, AdHostContext context, int requestCode) {
        noopLong();
        Activity activity = context.getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到 usage_stats 设置页
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                noopDouble();
                if (requestCode == REQUEST_USAGE_ACCESS) {
                    // When a fragment is present, the result comes back to that fragment rather
                    // than to the activity.
                    Fragment fragment = context.getFragment();
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        noopDouble();
                        context.getActivity().startActivityForResult(intent, requestCode);
                    }
                } else {
                    context.getActivity().startActivity(intent);
                }
                noopFloat(-6370857730862750599L, -2092267445, 0.66809005f, 0.9590994769235814);
            }
            public static int noopInt() {
                return 1435120926;
            }

            public static double noopDouble() {
                return 0.8322648034764816;
            }

            public static int noopInt(float f) {
                return -115889060;
            }

            public static void noopVoid(long lg, boolean z, long lg1, String str) {}

            public static float noopFloat(long lg, int i, float f, double d) {
                return 0.77574146f;
            }
        });
        noopLongFromDouble(0.7214274096945468);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.notifyHost(cmd.callback, 0);
                noopInt(3617867282011817806L, 0.028016420998712266, "fmgf", -756184673);
            }

            public static int noopInt(long lg, double d, String str, int i) {
                return 731158072;
            }

            public static double noopDouble(boolean z, long lg, long lg1) {
                return 0.19044439050260886;
            }

            public static long noopLong(String str, long lg, boolean z, boolean z1) {
                return -3915037840430427347L;
            }

            public static long noopLong(float f) {
                return -5019329004197502282L;
            }
        });
        noopString("jipnas");
        builder.show();
    }
    /**
     * Same prompt as showUsageAccessDialog, but with no host callback. Closing it does nothing.
     */
    public static void showUsageAccessPrompt(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String appName = AdManager.getInstance().getAppName();
        noopLong();
        builder.setMessage(appName + "需要获取您的运行状态\n点击确认后，找到" + AdManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                noopDouble();
                activity.startActivity(intent);
            }

            public static long noopLong() {
                return -621687495846392554L;
            }

            public static double noopDouble() {
                return 0.9312730789117843;
            }

            public static void noopVoid(double d, boolean z, int i) {}

            public static double noopDoubleAlt() {
                return 0.3900268009968926;
            }
        });
        noopString("jfhhe");
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}

            public static float noopFloat(int i, String str, int i1, boolean z) {
                return 0.2628011f;
            }

            public static boolean noopBoolean(double d, double d1) {
                return false;
            }
        });
        noopString("bqoudpidy");
        builder.show();
    }
    /**
     * Checks the package against daily usage buckets queried for the last 10 seconds. Returns true
     * only on a match. The report uses "1" for a match and "0" otherwise, unlike the "2" used by
     * checkAppRunning.
     */
    public static boolean isAppRunning(Activity context, String packageName, String opt) {
        noopString("xkpm");
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 10000; // 获取10S内的运行app
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);

        // An empty or null list is taken as a possible lack of access. The prompt appears only if
        // access is really missing. Either way the method returns false without reporting.
        if (usageStatsList == null || usageStatsList.size() == 0) {
            if (!hasUsageAccess(context)) {
                noopLongFromDouble(0.9416783155846508);
                showUsageAccessPrompt(context);
            }
            return false;
        }

        int value = 2;
        noopString("iugya");
        for (UsageStats usageStats : usageStatsList) {
            if (packageName.equals(usageStats.getPackageName())) {
                noopLongFromDouble(0.6375457710505572);
                value = 1;
                break;
            }
        }
        try {
            noopLongFromDouble(0.5288553908438721);
            JSONObject jsonObject = new JSONObject(opt);//数据拆包
            AdReport.create()
                    .actionId(jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId"))
                    .className("QFQ2019")
                    .methodName("hasRunning")
                    .paramValue(packageName)
                    .returnValue(value == 1 ? "1" : "0")
                    .report();
            noopLongFromDouble(0.18159719393457807);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        noopLong();
        return value == 1;
    }

    public static int noopInt() {
        return -646826840;
    }

    public static long noopLong() {
        return 7578361234394211773L;
    }

    public static long noopLongFromDouble(double d) {
        return 4955499799828197569L;
    }

    public static String noopString(String str) {
        return "fykda";
    }

    // --------------------------------------------------------------
    //  接口
    // --------------------------------------------------------------
    public interface PageHost {
        Activity getActivity();
        Fragment getFragment();
        void onResult(String jsCallback, int resultJson);

        public static  boolean isEnabled(int var) {
            return true;
        }

        static float noopFloat() {
            return 0.41414577f;
        }

    }

}
