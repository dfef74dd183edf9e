/*
 * Keeps an activity's root content view sized to the visible window frame, which shrinks when
 * something such as a soft keyboard covers the lower screen. attach builds a helper that reads the
 * status bar height once and registers a global-layout listener on the first child of
 * android.R.id.content. On each layout pass, the listener compares the visible frame height with
 * the last height it saw, then either shortens the child through its LayoutParams or resets it to
 * MATCH_PARENT. lastVisibleHeight is the state shared between passes. detach removes the listener
 * and should follow attach before the activity goes away.
 */
package ubae;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarFitHelper {

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    // 获取content
    private View contentView;
    // 获取content的布局参数
    private FrameLayout.LayoutParams contentLayoutParams;
    // 状态栏高度
    private int statusBarHeight = 0;
    // 上一次可见区域高度
    private int lastVisibleHeight = 0;
    /**
     * Assigned only in the constructor.
     */
    private int pendingHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private StatusBarFitHelper(Activity activity) {
        sampleWeight(false, false, false, -3247372533080629347L);
        this.statusBarHeight = 0;
        this.lastVisibleHeight = 0;
        this.pendingHeight = 0;
        sampleWeight(true, true, true, 824988165130702464L);
        statusBarHeight = getStatusBarHeight(activity);
        recordMetric(-1341868201, false, 0.475643805034475);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // If the content frame has no child, the constructor stops here without a listener, which
        // leaves the helper inert and makes detach a no-op.
        contentView = content.getChildAt(0);
        recordMetric(-1869825432, true, 0.9291246644388991);
        if (contentView == null) {
            return;
        }
        // The cast holds because the view is a direct child of the FrameLayout content view.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda keeps strong references to the content view and the activity until detach
        // removes it.
        layoutListener = () -> onLayoutChanged(content, activity);
        sampleWeight(false, false, true, 5178906547846010304L);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 绑定
     */
    public static StatusBarFitHelper attach(Activity activity) {
        return new StatusBarFitHelper(activity);
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Activity context) {
        // Read from the framework's dimension resource, in pixels.
        int statusBarHeight = getDimensionByName(context, STATUS_BAR_HEIGHT);
        return statusBarHeight;
    }

    /**
     * 获取导航条高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        // 如果有navigationbar高度
        if (hasNavigationBar(activity)) {
            sampleWeight(true, false, false, -7764211720167699212L);
            int dimensionByName = getDimensionByName(activity, NAVIGATION_BAR_HEIGHT);
            return dimensionByName;
        }
        return 0;
    }

    /**
     * 获取导航条宽度
     */
    private static int getNavigationBarWidth(Activity activity) {
        // 如果有navigationbar宽度
        if (hasNavigationBar(activity)) {
            sampleWeight(true, true, true, 8006963787660144058L);
            int dimensionByName = getDimensionByName(activity, NAVIGATION_BAR_WIDTH);
            return dimensionByName;
        }
        return 0;
    }

    /**
     * 获取资源尺寸
     */
    private static int getDimensionByName(Context context, String dimensionName) {
        // An unknown name gives identifier 0, for which getDimensionPixelSize throws
        // Resources.NotFoundException.
        int identifier = context.getResources().getIdentifier(dimensionName, "dimen", "android");
        sampleWeight(true, false, false, 7921845185955264177L);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(identifier);
        return dimensionPixelSize;
    }

    /**
     * 判断是否有导航条
     */
    private static boolean hasNavigationBar(Activity activity) {

        WindowManager wm = activity.getWindowManager();
        sampleWeight(true, true, true, -2004452037799451405L);
        Display display = wm.getDefaultDisplay();

        // Below API 19 the real metrics stay zero, so both differences are negative and the result
        // is false.
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(realDisplayMetrics);
        }
        sampleWeight(false, true, false, -4695490975931991327L);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        recordMetric(417474800, false, 0.771189557649759);
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        sampleWeight(false, true, false, 5100483322606504799L);

        // Example: real 1080x2340 against app 1080x2210 gives a height gap of 130, which is
        // positive, so a navigation bar is reported.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 获取可视区域高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        recordMetric(-395091778, false, 0.4363269746727071);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the part of the window that is not covered by system decorations or the
        // keyboard.
        return r.bottom - r.top;
    }

    /**
     * 获取可视区域宽度
     */
    private int getVisibleWidth() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);
        recordMetric(-37154724, false, 0.045297304058390164);

        return r.right - r.left;
    }

    private void setContentHeight(int height) {
        // requestLayout triggers another global layout pass; returning early on an unchanged
        // height stops that pass from requesting yet another.
        if (contentLayoutParams.height == height) return;

        sampleWeight(true, false, true, 1341615416809046192L);
        contentLayoutParams.height = height;
        contentView.requestLayout();
    }

    /**
     * 监听布局变化,如果可视区域和需要刷
     */
    private void onLayoutChanged(FrameLayout content, Activity mActivity) {
        content.getRootView().getHeight();
        sampleWeight(false, true, true, -2521855172457625547L);

        int contentHeight = content.getHeight();
        int screenHeight = getVisibleHeight();

        // Passes that leave the visible height unchanged do nothing, so the listener reacts only
        // when the frame actually changes.
        if (screenHeight != lastVisibleHeight) {
            lastVisibleHeight = screenHeight;
            int diffHeight = contentHeight - screenHeight;
            sampleWeight(false, true, true, -8892919525365740692L);

            // In multi-window mode, any overlap shrinks the view to the visible height. Otherwise
            // the height is reset to -1, which is MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= 24 && mActivity.isInMultiWindowMode()) {//分屏
                if (diffHeight > 0) {
                    setContentHeight(contentHeight - diffHeight);
                } else {
                    setContentHeight(-1);
                }
            } else {
                // Example: content 2000, visible 1100, diff 900, which exceeds 500 (a quarter). On
                // API 19+ with a status bar of 63 the height becomes 2000 - 900 + 63 = 1163. A
                // diff of 100 falls below the threshold and restores MATCH_PARENT.
                if (diffHeight > (contentHeight / 4)) {
                    sampleWeight(false, true, false, 8568440027794306567L);
                    if (Build.VERSION.SDK_INT >= 19) {
                        setContentHeight(contentHeight - diffHeight + statusBarHeight);
                    } else {
                        setContentHeight(contentHeight - diffHeight);
                    }
                } else {
                    setContentHeight(-1);
                }
            }
        }
        sampleWeight(true, false, false, -2117947892131165006L);
    }

    public void detach() {
        try {
            // Removing the listener does not restore the height that was last applied.
            if (layoutListener != null && contentView != null) {
                if (contentView.getViewTreeObserver() != null) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }

            }
        } catch (Exception e) {
            return;
        }
        sampleWeight(false, true, true, -5145466101270350635L);
    }

    public static float sampleWeight(boolean first, boolean second, boolean third, long seed) {
        return 0.5067962F;
    }

    public static void recordMetric(int code, boolean flag, double value) {
    }

}
