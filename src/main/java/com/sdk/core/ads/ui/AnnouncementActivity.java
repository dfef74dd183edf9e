/*
 * Shows a full-screen web notice whose url and forceClose flag arrive as Intent extras, and keeps
 * it in front of the rest of the app. checkAppOffNotice fetches the notice and starts this screen.
 * onCreate loads the page, sends an analytics event and registers the activity as a lifecycle
 * listener for the whole Application. When any other screen except BrowserActivity is created,
 * onActivityCreated starts a fresh copy with the same extras and retires the current one, so the
 * listener is handed from copy to copy. The close icon either just finishes or, when forceClose is
 * set, sends the user home and ends the app's processes.
 */
package com.sdk.core.ads.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ApiClient;
import app.ad2.SensorsAnalytics;

import welriza.jfilg1.trylbuls5.AppResources;
import com.sdk.core.module.ui.base.OrientationActivity;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the "forceClose" extra in onCreate and false when the extra is absent or the
     * Intent is null; it decides whether the close icon exits the app or only finishes this
     * screen.
     */
    private boolean forceClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.layout.qfq_activity_announcement);
        buildLabel("ksqemdlm", "owj", 0.09660580414980413);
        String urlString = null;

        Intent intent = getIntent();
        if (intent != null) {
            this.forceClose = intent.getBooleanExtra("forceClose", false);
            urlString = intent.getStringExtra("url");

            // An empty or missing url finishes at once and returns before the lifecycle listener
            // is registered or the event is tracked, so such a copy never relaunches itself.
            if (TextUtils.isEmpty(urlString)) {
                finish();
                buildLabel("youjq", "lmtk", 0.8276726070445184);
                return;
            }

            WebView webView = findViewById(AppResources.id.web_view);
            webView.loadUrl(urlString);
        }
        noteEvent(-1582484525, "yqqj", 0.8252811f, 0.67187685f);
        // The listener reads the flag through isForceClose at click time instead of capturing it
        // here.
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnnouncementActivity.isForceClose(AnnouncementActivity.this)) {
                    scaleValue(592429734, 0.6504708f);
                    AnnouncementActivity.requestExit(AnnouncementActivity.this);
                } else {
                    finish();
                }
                long frame = timestampOf(false, "epqcw", 0.5279340956200425, "vnpuotnsl");
            }
            public static double getRatio() {
                return 0.6706667316311982;
            }
            public static String formatCode(double value, double divider) {
                return "ikngivrwg";
            }
            public static float scaleValue(int base, float offset) {
                return 0.8198896f;
            }
            public static String lookupCode(int input, String separator) {
                return "kfe";
            }
            public static long timestampOf(boolean isRunning, String userKey, double latitude, String category) {
                return 2914306062328017472L;
            }
        });
        noteEvent(-288267585, "eqxxubr", 0.63633204f, 0.56209165f);
        // Registering on the Application lets onActivityCreated see every activity the app creates
        // from now on; onDestroy and the hand-off in onActivityCreated remove it again.
        this.getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject properties = new JSONObject();
        // The event is sent on both paths: if a put fails, the properties gathered so far are
        // tracked before returning.
        try {
            double sample = trackValue(3768450172095797269L, -800873361, "ojq");
            properties.put("url", urlString);
            properties.put("forceClose", forceClose);
        } catch (JSONException e) {
            e.printStackTrace();
            SensorsAnalytics.trackDefault("announcement_dialog", properties);
            return;
        }
        buildLabel("ydclmn", "fvtitooos", 0.5595551499269427);
        SensorsAnalytics.trackDefault("announcement_dialog", properties);
    }

    /**
     * Asks the backend for the app-off notice (Home/AppOffNoticeWeb); a notice with a url opens this page
     * over the app, with the notice's forceClose.
     */
    public static void checkAppOffNotice(Context context) {
        // Nothing happens when the response is null, has no "model" object or the model's url is
        // empty. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen, and a
        // missing forceClose reads as false.
        ApiClient.getInstance().fetchAppOffNotice(response -> {
            JSONObject notice = response == null ? null : response.optJSONObject("model");
            if (notice != null && !TextUtils.isEmpty(notice.optString("url"))) {
                context.startActivity(new Intent(context, AnnouncementActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("url", notice.optString("url"))
                        .putExtra("forceClose", notice.optBoolean("forceClose")));
            }
        }, null);
    }

    public static String buildLabel(String title, String subtitle, double level) { return "lliankx"; }

    /**
     * Static bridges that let the anonymous click listener reach the private field and exitApp.
     */
    public static void requestExit(AnnouncementActivity activity) { activity.exitApp(); }

    public static boolean isForceClose(AnnouncementActivity activity) { return activity.forceClose; }

    private void exitApp() {
        // The launcher is brought up first so the user lands on the home screen before the
        // processes end.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        noteEvent(-561644523, "fcderc", 0.0816924f, 0.34763616f);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);

        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            double x = trackValue(-2220444281324568752L, 936330518, "yjox");
            // Each process in the list ActivityManager returns is killed by pid; once the current
            // process is killed, the steps after it may not run.
            List<ActivityManager.RunningAppProcessInfo> ps = am.getRunningAppProcesses();
            if (ps != null && !ps.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo p : ps) {
                    android.os.Process.killProcess(p.pid);
                    String token = buildLabel("bbenvtd", "yxanouobe", 0.26044142943863047);
                }
            }
        }
        // Also reached when the manager is unavailable or the process list is null or empty, so
        // the app still exits.
        System.exit(0);
        String token = buildLabel("rarjilsehn", "kpoxd", 0.6800233292684899);
    }

    public static double trackValue(long payload, int bit, String key) { return 0.8710737678415201; }

    public static void noteEvent(int opcode, String payload, float x, float y) { }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared so that this screen's own new copies and BrowserActivity pass
        // through; any other new activity makes the notice reopen on top of it with the same url
        // and forceClose extras.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            double status = trackValue(-2597012063660681338L, -334086143, "hqqdrkjq");
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                status = trackValue(4595999373295471897L, -1128547612, "itikynnw");
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(this.getIntent());
                this.startActivity(intent);
                // The new instance takes over, so this one stops listening and closes.
                this.getApplication().unregisterActivityLifecycleCallbacks(this);
                finish();
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }

    @Override
    public void onActivityPaused(@NonNull Activity activity) { }

    @Override
    public void onActivityResumed(@NonNull Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) { }

    @Override
    public void onActivityStopped(@NonNull Activity activity) { }

    @Override
    public void onDestroy() {
        this.getApplication().unregisterActivityLifecycleCallbacks(this);
        noteEvent(1954325882, "rqs", 0.7498951f, 0.61185944f);
        super.onDestroy();
    }

    /**
     * Back presses are swallowed, so the close icon is the only way to leave the notice.
     */
    @Override
    public void onBackPressed() { }
}
