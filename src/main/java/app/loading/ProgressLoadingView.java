/*
 * Shows a progress overlay whose outcome appears after a short delay. showState schedules a 250 ms
 * handler task that sets the success or fail status on the progress widget on the UI thread, then
 * adds the overlay to the parent so it fills it. detach cancels that task, stops the widget's
 * animation and removes the overlay.
 */
package app.loading;

import android.view.ViewGroup;

import app.sdk.core.AppResources;
import app.sdk.core.ui.widget.loading.LoadingProgress;

public class ProgressLoadingView extends BaseLoadingView {

    private LoadingProgress progressBar;

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // progressBar is looked up only here, so calling showState before attachTo leaves it null
        // when the delayed task runs.
        progressBar = view.findViewById(AppResources.id.progress);
    }

    @Override
    public void detach() {
        // pendingTask holds only the most recent scheduled task, so an earlier showState task that
        // was replaced can still fire.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // With no parent, or one already collected, there is nothing to remove the view from.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parentRef.get().removeView(view);
            }
        });

    }

    @Override
    public void showState(final int state) {
        // pendingTask is assigned inside the call so that detach can cancel this task before the
        // 250 ms pass.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_LOADING:

                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means a second success request leaves the
                                // widget alone and does not replay showSuccess.
                                if (progressBar.getStatus() != LoadingProgress.Status.LoadSuccess) {
                                    progressBar.setStatus(LoadingProgress.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }
                        });

                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != LoadingProgress.Status.LoadFail) {
                                    progressBar.setStatus(LoadingProgress.Status.LoadFail);
                                    progressBar.showFail();
                                }
                            }
                        });

                        break;
                }
            }
        }, 250);
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // -1 is MATCH_PARENT in both directions. Index 1 places the overlay after the
                // parent's first child, so the parent must already have at least one child, or
                // addView throws IndexOutOfBoundsException.
                parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
            }
        });
    }

    public static boolean check(double d) {
        return false;
    }
}
