package app.loading;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Shows the loading overlay over an activity while one of its ads loads.
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public AdCallback buildCallback(Activity activity) {
        return new AdCallback(activity);
    }

    /**
     * One overlay per ad; onLoading while it is shown does nothing.
     */
    public static class AdCallback {
        private final WeakReference<Activity> activityRef;
        private ProgressLoadingView loadingView;

        AdCallback(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void onLoading() {
            Activity activity = activityRef.get();
            if (loadingView != null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The overlay goes above the activity's own view, so an empty content view gets none.
            if (content == null || content.getChildCount() == 0) {
                return;
            }
            loadingView = new ProgressLoadingView();
            loadingView.attachTo(content);
            loadingView.showState(BaseLoadingView.STATE_LOADING);
        }

        public void onFinish() {
            if (loadingView != null) {
                loadingView.detach();
                loadingView = null;
            }
        }
    }
}
