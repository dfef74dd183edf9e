/*
 * A Dialog that inflates a layout chosen by the caller and, when created, finds the close,
 * positive and negative views by resource name and gives each a debounced click handler. Each
 * button click first dismisses the dialog if autoDismiss is set, then notifies the listener. A
 * positive click goes to onClick and a negative click goes to onAttach. show() does nothing while
 * the dialog is already showing or its Activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.hook.ClickDebouncer;
import ubae.ResourceHelper;
import vch.qqf.common_library.R;

/**
 * 确认弹框
 */
public class ConfirmDialog extends Dialog {

    /**
     * Layout inflated in onCreate, fixed at construction.
     */
    private final int layoutRes;
    /**
     * Public button fields stay null until onCreate has run, which Dialog does on the first
     * show().
     */
    public TextView positiveButton;
    public TextView negativeButton;

    private ConfirmListener listener;

    /**
     * When true, a button click dismisses the dialog before the listener runs.
     */
    private boolean autoDismiss;

    /**
     * Defaults to the translucent theme with autoDismiss on.
     */
    public ConfirmDialog(Context context, @LayoutRes int layoutRes) {
        this(context, R.style.QfqDialogTranslucentTheme, layoutRes, true);
    }

    private void onPositiveClick() {
        if (autoDismiss) {
            dismiss();
        }
        if (null != listener) {
            listener.onClick(positiveButton);
        }
    }

    /**
     * A negative click is routed to onAttach, whose default body is empty, so a listener that only
     * implements onClick ignores it.
     */
    private void onNegativeClick() {
        if (autoDismiss) {
            dismiss();
        }
        if (null != listener) {
            listener.onAttach(negativeButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        // 关闭按钮
        ClickDebouncer.setDebouncedClickListener(findViewById(ResourceHelper.getViewResId(getContext(), "iv_close")), this::dismiss);

        positiveButton = findViewById(ResourceHelper.getViewResId(getContext(), "btn_positive"));
        negativeButton = findViewById(ResourceHelper.getViewResId(getContext(), "btn_negative"));
        ClickDebouncer.setDebouncedClickListener(positiveButton, this::onPositiveClick);
        ClickDebouncer.setDebouncedClickListener(negativeButton, this::onNegativeClick);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // Only an Activity context is checked; any other context goes straight to super.show().
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    /**
     * Returns this for chaining; the listener is read at click time, so it can be set after
     * show().
     */
    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog(Context context, @LayoutRes int layoutRes, boolean autoDismiss) {
        this(context, R.style.QfqDialogTranslucentTheme, layoutRes, autoDismiss);
    }

    public ConfirmDialog(Context context, int themeResId, @LayoutRes int layoutRes, boolean autoDismiss) {
        super(context, themeResId);
        this.layoutRes = layoutRes;
        this.autoDismiss = autoDismiss;
    }

    public interface ConfirmListener {
        /**
         * 正向按钮点击事件
         *
         * @param view 点击的view
         */
        void onClick(View view);

        /**
         * 消极按钮点击事件
         *
         * @param view 点击的view
         */
        default void onAttach(View view) {

        }
    }

}
