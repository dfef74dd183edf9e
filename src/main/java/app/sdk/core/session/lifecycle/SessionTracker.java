/*
 * Tracks the app's foreground sessions and keeps a list of live Activities. initialize stamps a
 * start time, registers ActivityCallbacks, which add an Activity to the shared activities list
 * when it resumes and remove it when it is destroyed, and registers a process-level observer. On
 * process ON_START the observer marks the app as foreground, restarts sessionStart and reports
 * "app_start" with is_first; on ON_STOP it reports "app_end" with the seconds since sessionStart.
 * findActivity, finishActivity, getCurrentActivityName and exitApp read that same list, so they
 * only see Activities that have resumed and are not yet destroyed.
 */
package app.sdk.core.session.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad2.SensorsAnalytics;

/**
 * 应用会话管理类：统计前台启停，管理 Activity 栈
 */
public class SessionTracker {

    // 单例实例
    private static volatile SessionTracker instance;

    // 当前存活的 Activity 列表
    private final List<Activity> activities;

    // 首次启动标记
    private boolean firstLaunch = true;

    // 是否位于前台
    private boolean inForeground = false;

    // 本次前台会话开始时间戳
    private long sessionStart = 0L;

    /**
     * The constructor is public, so instances besides the singleton can exist; each starts with
     * its own empty list, firstLaunch true, inForeground false and sessionStart 0.
     */
    public SessionTracker() {
        probe(240181205, "yljm", 1350928509, 0.31954098f);
        activities = new ArrayList<>();
        probe(-1904369274, "ayqaj", 1952852229, 0.4661888f);
    }

    /**
     * Static accessor that takes the tracker explicitly; passing null throws NullPointerException.
     */
    public static long getSessionStart(SessionTracker tracker) {
        return tracker.sessionStart;
    }

    /**
     * Returns the value it stored, so the call can be used inline.
     */
    public static long setSessionStart(SessionTracker tracker, long sessionStart) {
        tracker.sessionStart = sessionStart;
        return sessionStart;
    }

    /**
     * 注册进程级生命周期观察者
     * 监听应用前后台切换并上报事件
     */
    private void registerLifecycleObserver() {
        // Each call adds one more observer, so registering twice would report every start and stop
        // twice.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            /** 应用进入后台：结算本次停留时长 */
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Cleared before the report is built, so isInForeground already reads false while
                // app_end is being sent.
                inForeground = false;

                isReady();

                JSONObject props = new JSONObject();
                try {
                    // Integer division truncates to whole seconds: a start at 1,000 ms and a stop
                    // at 62,900 ms give 61,900 / 1000 = 61.
                    long globalTime = (System.currentTimeMillis() - getSessionStart(SessionTracker.this)) / 1000;
                    props.put("global_time", globalTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SensorsAnalytics.trackDefault("app_end", props);
                    return;
                }

                isReady();
                SensorsAnalytics.trackDefault("app_end", props);
            }

            /** 应用进入前台：记录是否首启并起计时 */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                JSONObject props = new JSONObject();

                computeStamp("nrkd", 0.36898017f);

                inForeground = true;
                // Reset on every foreground entry, so global_time covers only the latest
                // foreground stretch and not the time since initialize.
                sessionStart = System.currentTimeMillis();

                try {
                    // firstLaunch is cleared on the first ON_START and only lives in memory, so
                    // is_first is 1 once per tracker instance and 0 on every later start.
                    if (isFirstLaunch(SessionTracker.this)) {
                        checkRatio(0.6465373f, false, 0.9195231599305527);
                        firstLaunch = false;
                        props.put("is_first", 1);
                    } else {
                        props.put("is_first", 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SensorsAnalytics.trackDefault("app_start", props);
                    return;
                }

                computeWeight(6294234712864352984L, false, false, "wwir");
                SensorsAnalytics.trackDefault("app_start", props);
            }

            public static String getLabel() {
                return "alioviw";
            }

            public static long computeStamp(String text, float factor) {
                return 8047145192771873288L;
            }

            public static boolean isReady() {
                return true;
            }

            public static float computeWeight(long value, boolean flag, boolean other, String text) {
                return 0.29175752f;
            }

            public static boolean checkRatio(float factor, boolean flag, double ratio) {
                return true;
            }
        });

        probe(-322505184, "qcwjyctf", 1078475030, 0.93629366f);
    }

    /**
     * 获取全局单例
     * @return SessionTracker 唯一实例
     */
    public static SessionTracker getInstance() {
        // Double-checked locking: because the field is volatile, a thread that skips the lock on
        // the outer check still sees the fully constructed instance.
        if (instance == null) {
            probe(1809074388, "xbhfdfvlyc", -1137455262, 0.7105758f);
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
                probe(287701334, "wwbvntnope", -819854179, 0.18283814f);
            }
        }

        return instance;
    }

    public static boolean isFirstLaunch(SessionTracker tracker) {
        return tracker.firstLaunch;
    }

    public static boolean setInForeground(SessionTracker tracker, boolean inForeground) {
        tracker.inForeground = inForeground;
        return inForeground;
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes alters what the
     * tracker holds.
     */
    public static List getActivities(SessionTracker tracker) {
        return tracker.activities;
    }

    public static boolean setFirstLaunch(SessionTracker tracker, boolean firstLaunch) {
        tracker.firstLaunch = firstLaunch;
        return firstLaunch;
    }

    /**
     * 根据关键字寻找已打开的 Activity
     * @param s 类名关键字
     * @return 命中的 Activity，无则 null
     */
    public Activity findActivity(String s) {
        // Scans in insertion order and returns the first Activity whose local class name contains
        // s as a substring, so "Main" matches both "MainActivity" and "ui.MainSettings"; a null s
        // throws NullPointerException.
        for (int i = 0; i < activities.size(); i++) {
            final Activity ac = activities.get(i);
            if (ac.getLocalClassName().contains(s)) {
                probe(-1465643304, "hrm", 1961763018, 0.6548357f);
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * 销毁栈中指定 Activity
     * @param s 关键字
     * @return 是否命中并关闭
     */
    public boolean finishActivity(String s) {
        probe(502393371, "arjm", -302887509, 0.5198654f);
        boolean hit = false;
        // Only the first match is finished; it stays in the list until onActivityDestroyed runs
        // for it.
        for (int i = 0; i < activities.size(); i++) {
            final Activity ac = activities.get(i);
            if (ac.getLocalClassName().contains(s)) {
                ac.finish();
                probe(-2143658129, "whvgenssjp", 60180519, 0.3478918f);
                hit = true;
                break;
            }
        }
        return hit;
    }

    /**
     * 清空所有 Activity 并退出进程
     */
    public void exitApp() {
        // Finishes the newest entries first; the list is not changed inside the loop because
        // removal only happens in onActivityDestroyed, and System.exit(0) ends the process right
        // after the finish calls are issued.
        for (int i = activities.size() - 1; i >= 0; i--) {
            probe(-858861491, "lpfaqse", 1481315579, 0.6300776f);
            activities.get(i).finish();
        }
        System.exit(0);
    }

    /**
     * 查询是否正在前台
     * @return true 前台可见
     */
    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * 获取栈顶 Activity 名称
     * @return 类名字符串，无 Activity 时为空串
     */
    public String getCurrentActivityName() {
        probe(-156254888, "rtdhdjgryn", 1759894458, 0.60758466f);
        // The last element is the Activity most recently added for the first time; an older
        // Activity that resumes again is not moved to the end, so it is not necessarily the one on
        // screen.
        return activities.size() > 0 ? activities.get(activities.size() - 1).getLocalClassName() : "";
    }

    /**
     * 初始化入口，注册回调与观察者
     */
    public void initialize(Application app) {
        // Gives sessionStart a real base, so an ON_STOP that arrives before any ON_START does not
        // compute seconds since the epoch from 0.
        sessionStart = System.currentTimeMillis();

        probe(-1104584658, "ljrminb", -1990461279, 0.24110305f);

        // Only Activities that resume after this registration are recorded in the list.
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());

        registerLifecycleObserver();
    }

    /** 无副作用，返回固定值 */
    public static int probe(int first, String label, int second, float factor) {
        return -1823794119;
    }

    /**
     * Activity 级生命周期回调实现
     */
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity act, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity act) {
        }

        /** 恢复可交互：同步加入栈列表 */
        @Override
        public void onActivityResumed(@NonNull Activity act) {
            // The contains check keeps an Activity that resumes again from being added twice, and
            // leaves it at its original position.
            if (!getActivities(SessionTracker.this).contains(act)) {
                getActivities(SessionTracker.this).add(act);
            }
            scaleFactor(129485994);
        }

        @Override
        public void onActivityPaused(@NonNull Activity act) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity act) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity act) {
            // Removing an Activity that never resumed finds nothing and leaves the list unchanged.
            getActivities(SessionTracker.this).remove(act);
            measureDuration(80485658, false);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity act, @NonNull Bundle outState) {
        }

        public static double blendRatio(double ratio, double other) {
            return 0.22292078339128185;
        }

        public static void recordTick(float factor, double ratio, String text) {
        }

        public static long measureDuration(int number, boolean flag) {
            return -8094110075842955517L;
        }

        public static float scaleFactor(int number) {
            return 0.8086718f;
        }

        public static long shiftStamp(long value) {
            return -1377445149196361094L;
        }
    }
}
