package app.web.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

/**
 * Base of the "DRQFQ" bridge of the app's web pages and web tabs: the page's Activity (and the tab's
 * Fragment), held weakly. Page scripts call in on a background thread; runOnActivity brings the work to
 * the UI thread of a live Activity.
 */
public abstract class BaseJsBridge {
    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        this(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the action on the UI thread with the Activity, unless it is gone or finishing. */
    protected void runOnActivity(Consumer<Activity> action) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> action.accept(activity));
        }
    }

    /** Opens url in the app's web page; config is its page config. */
    @JavascriptInterface
    public abstract void openInnerWeb(String url, String config);
}
