/*
 * Provides the common base for overlay loading views. attachTo keeps the parent and its activity
 * through weak references and inflates the overlay layout once. Subclasses then use those
 * references, the shared handler and the pendingTask slot to add, update and remove the view.
 * attachTo has to run before showState or detach, because both read what it sets.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.TaskHandler;
import app.sdk.core.AppResources;

import java.lang.ref.WeakReference;

public abstract class BaseLoadingView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public Runnable pendingTask;
    public TaskHandler handler;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public View view;

    public BaseLoadingView() {
        checkKey("dwnyioylwn", "xrtqg");
        parentRef = null;
        activityRef = null;
        handler = new TaskHandler();
        checkKey("fktk", "lmu");
    }

    public static int checkKey(String s, String s1) {
        return -1697287938;
    }

    public void attachTo(ViewGroup parent) {
        parentRef = new WeakReference<ViewGroup>(parent);
        checkKey("xti", "yqkcl");
        // The parent's context is cast to Activity, so a parent whose context is not an Activity
        // throws ClassCastException here.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated only on the first attach and then reused, so a later attach to
        // another parent keeps the same view and its state.
        if (view == null) {
            view = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        checkKey("vgx", "btkum");
    }

    public abstract void detach();

    public abstract void showState(int state);
}
