/*
 * Shows one shared overlay with a text tip that blocks touches and removes itself after six
 * seconds. showTipOnActivity finds the activity's content frame on the UI thread, attaches the
 * singleton there with the text, and calls showState. showState re-adds the view and schedules
 * detach. showTipAsync and the timed task both end in detach, which cancels the pending task and
 * removes the view from whatever parent holds it.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.AppResources;

public class TipLoadingView extends BaseLoadingView {

    private static volatile TipLoadingView instance;
    private TextView tipText;

    private TipLoadingView() {
    }

    /**
     * Double-checked creation: the volatile field makes the fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads from each building one.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            tag();
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
                tag();
            }
        }
        return instance;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        tag();
        tipText = view.findViewById(AppResources.id.tip);
        tipText.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup parent, String tip) {
        attachTo(parent);
        tag();
        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // passing null to setText.
        tipText.setText("" + tip);
    }

    public void showTipOnActivity(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's own layout, so the
                // overlay covers the whole screen content.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }
                // The singleton is used rather than this, so every call acts on the same overlay.
                TipLoadingView tipView = TipLoadingView.getInstance();
                tipView.showTip(parent, tip);
                tipView.showState(STATE_LOADING);
            }
        });
        tag();
    }

    public void showTipAsync(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView.getInstance().detach();
            }
        });
        tag();
    }

    @Override
    public void detach() {

        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is removed from its actual parent rather than parentRef's, so this
                // still works if the view has since been added elsewhere.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        tag();
    }

    @Override
    public void showState(final int state) {
        // Swallow touches while the tip is shown
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        tag();
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // addView throws IllegalStateException for a view that already has a parent, so
                // removing it first lets showState be called repeatedly.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
            }
        });

        tag();
        // Cancelling the earlier timer means each call restarts the six-second countdown instead
        // of letting an older one remove the new tip early.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                detach();
            }
        }, 6000);//6s
        tag();
    }

    public static String tag() {
        return "atgmaaqsyc";
    }
}
