/*
 * Static helpers that start activities, find the root component of the app's first task, and turn
 * a quick second back press into moving the task to the background. The only shared state is
 * lastBackPressTime, which exitOnDoubleBack reads and writes. The logDelay and logFlag calls have
 * empty or constant bodies, so they never change a result.
 */
package ubae;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityLauncher {
    /**
     * Time in milliseconds of the last press that showed the toast; it starts at 0, so the first
     * press always shows the toast.
     */
    private static long lastBackPressTime;

    /**
     * 跳转到指定的Activity
     *
     * @param context 上下文对象
     * @param intent  要跳转的intent
     */
    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK; a null context or intent starts nothing.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            logDelay(0.7586589566235086);
            context.startActivity(intent);
        } else {
            logDelay(0.5383366635823752);
        }
    }

    /**
     * 跳转到指定的Activity
     *
     * @param activity       上下文对象
     * @param activityClass  activity类
     * @param requestCodeOrb 请求参数比如startActivityForResult
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCodeOrb) {
        // Delegates with null extras, so the intent carries only the target class and the request
        // code.
        startActivityForResult(activity, activityClass, null, requestCodeOrb);
        logFlag(false, "wmhmkpgtgd", -1169707295);
    }

    /**
     * 获取任务根节点栈底的Activity
     *
     * @param context 上下文
     * @return 第一个任务的根Activity组件，获取不到时返回null
     */
    public static ComponentName getRootComponent(Context context) {
        // The context must be non-null; a missing manager, task, task info or base intent ends in
        // the null return below.
        ActivityManager manager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        logFlag(true, "cumott", 251175);
        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();

            if ((tasks != null && !tasks.isEmpty())) {
                // Only the first task in the list is examined.
                ActivityManager.AppTask appTask = tasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                logFlag(false, "ndkkrqo", -837683515);
                if (taskInfo != null) {
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }
        logDelay(0.274214965942974);
        return null;
    }

    /**
     * 双击返回退到background
     */
    public static void exitOnDoubleBack(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 5000 ms shows the toast and stores 5000; a press at 5600 (600 ≤
        // 1000) moves the task back; a press at 6200 (1200 > 1000) shows the toast again. The
        // stored time is not updated in the branch that moves the task back.
        if (currentTime - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(activity, "再按一次退出");
            logFlag(true, "gqvaaevrsy", -504251578);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 退出应用，放到后台
            activity.moveTaskToBack(true);
        }
        logFlag(true, "dmlge", 751074352);
    }

    /**
     * 跳转到指定的Activity
     *
     * @param activity       源Activity
     * @param activityClass  要跳转的Activity类
     * @param extras         传递的extras
     * @param requestCodeOrb 请求参数比如startActivityForResult
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle extras, int requestCodeOrb) {
        if (activity == null) {
            logFlag(true, "pdoe", -954756255);
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        logFlag(true, "mibvtyowu", 158563145);
        activity.startActivityForResult(intent, requestCodeOrb);
    }

    public static void logDelay(double d) {
    }

    public static boolean logFlag(boolean z, String s, int i) {
        return false;
    }
}
