package notchcompat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.AppInfo;
import util.NotchUtil;

/**
 * The common part of the notch strategies (app/notch): how a window shows or hides its status bar. A strategy
 * tells whether a window has a notch and how tall it is, and adds its own window settings on top.
 */
public abstract class NotchCompatBase implements AppInfo {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /** Content is laid out under a visible, transparent status bar. */
    public void applyNotchMode(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        notifyCallback(activity, callback);
    }

    /** The status bar is hidden; NotchUtil.config keeps the navigation bar shown. */
    public void applyNotchFullscreen(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!NotchUtil.config) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        notifyCallback(activity, callback);
    }

    /** Full screen in portrait. */
    public void applyNotchDefault(Activity activity, ActivityCallback callback) {
        applyNotchFullscreen(activity, callback);
    }

    /** Full screen in landscape. */
    public void applyNotchOnResume(Activity activity, ActivityCallback callback) {
        applyNotchFullscreen(activity, callback);
    }

    /** Back to a plain translucent status bar, without the notch cover. */
    @Override
    public void applyDefaultMode(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NotchUtil.removeNotchWindow(window);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        notifyCallback(activity, callback);
    }

    @Override
    public void resetNotch(Activity activity) {
        applyDefaultMode(activity, null);
    }

    @Override
    public void applyMode(Activity activity, ActivityCallback callback) {
        applyNotchMode(activity, callback);
    }

    @Override
    public void applyPortrait(Activity activity, ActivityCallback callback) {
        applyNotchDefault(activity, callback);
    }

    @Override
    public void applyLandscape(Activity activity, ActivityCallback callback) {
        applyNotchOnResume(activity, callback);
    }

    private void notifyCallback(Activity activity, ActivityCallback callback) {
        if (callback != null) {
            Window window = activity.getWindow();
            callback.onNotchResult(hasNotch(window), getNotchHeight(window));
        }
    }
}
