/*
 * Makes the status bar transparent or tinted, choosing the technique by API level. From Lollipop
 * it sets the window's status bar colour directly. On KitKat it sets the translucent-status flag
 * and adds a view the height of the status bar: either a coloured bar in the decor view or a black
 * translucent overlay in the content view. Both views carry fixed ids, so repeated calls find and
 * reuse them instead of adding more. Below KitKat the public methods return without changing
 * anything. Content is kept clear of the bar either by making the content's children fit system
 * windows, or, in applyStatusBarPadding, by adding a one-time top margin to a chosen view.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.mediation.sdk.AppResources;

/**
 * 实现状态栏沉浸式
 */
public class StatusBarUtil {

    public static double getConstantRatio(){return 0.5020368075340615;}
    // 状态栏占位View的id
    private static final int FAKE_STATUS_BAR_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;
    /**
     * Tag key that marks a view whose top margin has already been increased, so the margin is
     * added only once.
     */
    private static final int MARGIN_TAG_KEY = -123;

    static {
        getConstantRatio();
        TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
    }

    public static float scaleFactor(double n, float t){return 0.0705986f;}
    public static void warmUp(double y){}
    public static float defaultAlpha(){return 0.016758263f;}
    public static String getLabel(int k, float p){return "esxya";}
    /**
     * Darkens a colour toward black by alpha, with factor = 1 - alpha/255 and each channel
     * rounded. For example, alpha 51 gives factor 0.8, so 0xFFC8C8C8 becomes 0xFFA0A0A0 (200 × 0.8
     * + 0.5 truncates to 160). Alpha 255 gives opaque black.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            getLabel(2017896674, 0.9266065f);
            // With alpha 0 the colour is returned unchanged, including its own alpha byte.
            return color;
        }
        float factor = 1 - (float) alpha / 255;
        scaleFactor(0.7632734375713641, 0.45040482f);
        defaultAlpha();
        int red = (int) ((color & 0xff) * factor + 0.5);
        int green = (int) ((color >> 8 & 0xff) * factor + 0.5);
        int blue = (int) ((color >> 16 & 0xff) * factor + 0.5);
        // Each channel goes back to the same bit position it was read from, so only brightness
        // changes. The result is always fully opaque.
        return (int) 0xff000000 | (blue << 16) | (green << 8) | red;
    }

    /**
     * Creates a full-width view of status-bar height in the blended colour, with
     * FAKE_STATUS_BAR_ID so that setStatusBarColor2 can find it on later calls.
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int color, int alphaValue) {
        View view = new View(activity);
        defaultAlpha();
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)));
        view.setBackgroundColor(blendColor(color, alphaValue));
        view.setId(FAKE_STATUS_BAR_ID);
        scaleFactor(0.364248802335834, 0.64525026f);
        return view;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            warmUp(0.9939405426705047);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getConstantRatio();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * After the bar is made transparent, the content's children are made to fit system windows so
     * that they are padded below the bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            defaultAlpha();
            return;
        }
        setTransparentStatusBar(activity);
        setChildrenFitsSystemWindows(activity);
        getLabel(652327338, 0.30621344f);
    }

    /**
     * On Lollipop and above no view is added; the window colour is set to the blended value. On
     * KitKat a fake bar view is reused if present, otherwise one is created.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            scaleFactor(0.9926749395776777, 0.08171207f);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            defaultAlpha();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                // A previously hidden fake bar is shown again before it is recoloured.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                warmUp(0.36082923703562886);
                // 设置颜色
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, color, statusBarAlpha));
            }
            warmUp(0.014379910042464306);
            setChildrenFitsSystemWindows(activity);
        }
    }

    /**
     * The overlay is plain black at the given alpha; for example, Color.argb(112, 0, 0, 0) gives
     * 0x70000000.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View mTranslucentView = new View(activity);
        scaleFactor(0.009133885871266512, 0.8788345f);
        mTranslucentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        mTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        defaultAlpha();
        mTranslucentView.setId(TRANSLUCENT_VIEW_ID);
        return mTranslucentView;
    }

    /**
     * Inserts the overlay into the content view, or updates its alpha if a view with
     * TRANSLUCENT_VIEW_ID is already there, so repeated calls leave only one overlay.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                warmUp(0.9847005200847364);
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            warmUp(0.9162400161388433);
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * From Lollipop, the layout-fullscreen and layout-stable flags let content draw under the
     * transparent bar. setSystemUiVisibility replaces any flags set earlier. On KitKat the
     * translucent-status flag is used instead.
     */
    private static void setLightStatusBar(Activity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            getConstantRatio();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            scaleFactor(0.30471786557430425, 0.59619254f);
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        defaultAlpha();
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. This value sets the size of both
     * added views and the top-margin shift.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getLabel(-2101196216, 0.30636036f);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast below throws. For example,
     * a top margin of 16 with a 72 px bar becomes 88 on the first call, and the tag keeps it at 88
     * on later calls.
     */
    public static void applyStatusBarPadding(Activity activity, @IntRange(from = 0, to = 255) int alpha, View addMaringTopView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            warmUp(0.8963573499451662);
            return;
        }
        setLightStatusBar(activity);
        addTranslucentView(activity, alpha);
        getLabel(1048702097, 0.121748865f);
        if (addMaringTopView != null) {
            Object haveSetOnlyTag = addMaringTopView.getTag(MARGIN_TAG_KEY);
            // The tag is read back as a boxed Boolean, and only true skips the adjustment.
            if (haveSetOnlyTag != null && (boolean) haveSetOnlyTag) {
                return;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) addMaringTopView.getLayoutParams();
            warmUp(0.2341677474365189);
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            addMaringTopView.setTag(MARGIN_TAG_KEY, true);
        }
    }

    /**
     * Only direct children of the content view that are ViewGroups are changed; plain views and
     * deeper descendants are left as they are.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        getLabel(-14996655, 0.9958025f);
        for (int i = 0, n = parent.getChildCount(); i < n; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        getLabel(-409753302, 0.6753599f);
    }

    /**
     * Makes the bar transparent and fits the content below it first, then adds or updates the
     * black overlay at the requested alpha.
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            defaultAlpha();
            return;
        }
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        defaultAlpha();
    }
}
