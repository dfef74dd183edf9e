/*
 * Wraps a PopupWindow around a view inflated from a layout and holds its context weakly. The
 * constructor makes the window focusable and outside-touchable and registers this object as the
 * dismiss listener. Each show method returns early while the window is showing. The top and center
 * methods clear the background drawable, and the drop-down methods first fit a MATCH_PARENT height
 * to the space below the anchor. dim() lowers the host Activity window's alpha to 0.4, and
 * onDismiss sets it back to 1.0.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHelper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Weak, so this helper alone does not keep the context from being collected; getContext() and
     * dim() can then find null.
     */
    private final WeakReference<Context> contextRef;
    private final PopupWindow popupWindow;
    /**
     * Public; NotifyBanner reads it directly to bind its views.
     */
    public View contentView;

    /**
     * @param parent      上下文
     * @param width       弹层的宽（单位：px）
     * @param layoutResId 内容view的layout id
     */
    public PopupHelper(Context parent, int width, int layoutResId) {
        // Height defaults to WRAP_CONTENT.
        this(parent, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResId);
    }

    /**
     * @param parent      上下文
     * @param width       弹层的宽（单位：px）
     * @param height      弹层的高（单位：px）
     * @param layoutResId 内容view的layout id
     */
    public PopupHelper(Context parent, int width, int height, int layoutResId) {
        contextRef = new WeakReference<>(parent);
        // Inflated with no parent, so the window size comes from the constructor arguments, not
        // the layout root.
        contentView = LayoutInflater.from(parent).inflate(layoutResId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // NotifyBanner turns both of these off after construction.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        if (contextRef != null) {
            return contextRef.get();
        }
        return null;
    }

    /**
     * Only on API 24 and up with a MATCH_PARENT height. Example: with a 2000 px screen height and
     * the anchor's visible bottom at 300 px, the height becomes 1700.
     */
    private void adjustHeight(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                popupWindow.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int height = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(height);
        }
    }

    /**
     * 在顶部显示
     *
     * @param parent  要显示on的视图
     * @param xOffset x轴偏移（单位px）
     * @param yOffset y轴偏移（单位px）
     */
    public void showAtTop(View parent, int xOffset, int yOffset) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        // The offsets are measured from the top-center position of the parent's window.
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
    }

    /**
     * 显示在屏幕中央
     *
     * @param parent 要显示on的视图
     */
    public void showCenter(View parent) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 以某个View为起点的下拉
     *
     * @param parent  要显示on的视图
     * @param xOffset x轴偏移（单位px）
     * @param yOffset y轴偏移（单位px）
     */
    public void showAsDropDown(View parent, int xOffset, int yOffset) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        adjustHeight(parent);
        popupWindow.showAsDropDown(parent, xOffset, yOffset);
    }

    /**
     * 以某个View为起点的下拉
     *
     * @param parent 要显示on的视图
     */
    public void showDropDown(View parent) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        adjustHeight(parent);
        popupWindow.showAsDropDown(parent);
    }

    /**
     * 关闭窗口
     */
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        // Dismissing a hidden window is skipped; a real dismissal triggers onDismiss.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * 改变背景透明度（调暗）
     */
    public void dim() {
        try {
            // A non-Activity context makes this cast throw, and a collected one gives null; both
            // are caught and printed.
            Activity activity = (Activity) contextRef.get();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void onDismiss() {
        // 恢复背景透明度
        try {
            // A collected context fails this instanceof check, so the alpha is not restored. The
            // dim-behind flag is added again rather than cleared.
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) contextRef.get();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
