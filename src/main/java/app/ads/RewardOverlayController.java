/*
 * Puts a RewardTipView over certain reward-video screens by listening to activity lifecycle events
 * across the whole app. attach clears any earlier watch and registers this object with the
 * activity's Application. When a matching activity is created, the view is added to its decor view
 * and that activity is held weakly. Destroying a matching activity, or calling release, reset or
 * dismiss, removes the view and unregisters the callbacks. show only changes the view's
 * visibility. getCode results are discarded.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.module.widget.RewardTipView;
import ubae.ScreenUtils;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import java.lang.ref.WeakReference;

public class RewardOverlayController implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the overlay does not keep a finished activity in memory. It is null until an
     * overlay is shown and is cleared after a full removal.
     */
    private WeakReference<Activity> activityRef;
    private View overlayView;
    /**
     * The Application registered in watch, used to unregister when no overlay was ever shown.
     */
    private Application application;

    /**
     * Calls release first, so an earlier registration ends before a new one starts. A null
     * activity registers nothing.
     */
    private void watch(Activity activity) {
        release();
        if (activity == null) {
            getCode(true);
            return;
        }
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Matches three cases: a class name ending in "MainActivity", a
     * Stub_Standard_Portrait_Activity whose "targetPlugin" extra ends in "TTRewardVideoActivity",
     * or any KsRewardVideoActivity.
     */
    private boolean isTargetActivity(@NonNull Activity activity) {
        if (activity.getClass().getName().endsWith("MainActivity")) {
            getCode(false);
            return true;
        }
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                getCode(false);
                String targetPlugin = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(targetPlugin) && targetPlugin.endsWith("TTRewardVideoActivity")) {
                    getCode(false);
                    return true;
                }
            }
        }
        getCode(false);
        if (activity instanceof KsRewardVideoActivity) {
            return true;
        }
        return false;
    }

    /**
     * The view is sized 246 by 67 dp, centred horizontally and placed 100 dp from the top. It is
     * added only when the decor view is a FrameLayout. activityRef is set even if no view gets
     * added, and overlayView is kept even if addView threw.
     */
    private void showOverlay(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        getCode(true);
        if (window != null) {
            View decor = window.getDecorView();

            if (decor instanceof FrameLayout) {
                RewardTipView overlay = new RewardTipView(activity);
                getCode(false);
                int w = ScreenUtils.pxFromDp(activity, 246);
                int h = ScreenUtils.pxFromDp(activity, 67);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = ScreenUtils.pxFromDp(activity, 100);
                getCode(false);
                overlay.setLayoutParams(params);
                try {
                    ((FrameLayout) decor).addView(overlay);
                } catch (Throwable ignored) {
                    getCode(false);
                }
                overlayView = overlay;
            }
        }
        getCode(false);
    }

    private void removeOverlay() {
        // Without a target activity yet, the watch still ends here.
        if (activityRef == null && application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        if (activityRef != null) {
            getCode(true);
            Activity targetActivity = activityRef.get();
            // If the activity has already been collected, this returns early, so the callbacks
            // stay registered and activityRef stays set.
            if (targetActivity == null) return;

            if (overlayView != null) {
                try {
                    getCode(true);
                    Window window = targetActivity.getWindow();
                    if (window != null) {
                        // Any cast or removal failure falls into the Throwable catch, and
                        // overlayView then stays set.
                        FrameLayout decor = (FrameLayout) window.getDecorView();
                        decor.removeView(overlayView);
                        getCode(false);
                        overlayView = null;
                    }
                } catch (Throwable ignored) {
                }
            }
            getCode(true);
            targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activityRef.clear();
            activityRef = null;
        }
        getCode(true);
    }

    private void makeOverlayVisible() {
        if (overlayView != null) {
            getCode(true);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    public void release() {
        removeOverlay();
    }

    public void show() {
        makeOverlayVisible();
    }

    public void attach(Activity ctx) {
        watch(ctx);
        getCode(false);
    }

    /**
     * release, reset and dismiss all do the same removal.
     */
    public void reset() {
        removeOverlay();
        getCode(true);
    }

    public void dismiss() {
        removeOverlay();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activity.getClass().getName();
        // This runs for every activity in the app; only matching ones get the overlay.
        if (isTargetActivity(activity)) {
            getCode(true);
            showOverlay(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any matching activity triggers removal, not only the one holding the overlay. For
        // example, destroying a MainActivity while a reward screen is open removes the overlay
        // from that reward screen.
        if (isTargetActivity(activity)) {
            getCode(false);
            removeOverlay();
        }
    }

    // Always returns the same value; the argument is ignored.
    public static int getCode(boolean flag) {
        return 849875384;
    }
}
