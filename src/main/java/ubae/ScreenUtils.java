/*
 * Converts between dp, sp and px using display metrics, and reads screen size, system bar heights
 * and whether a navigation bar is showing. Most methods return 0, or false, for a null context,
 * but spToPx does not check and would throw. computeRatio, readFactor and trackCall return
 * constants or do nothing, so the calls sprinkled through these methods never affect a result.
 */
package ubae;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    public static int dpToPx(Context ctx, float f) {
        if (ctx == null) {
            double ratio = computeRatio(0.82728946f);
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // density 2.75 and 10 dp give 27.5 + 0.5, which truncates to 28.
        return (int) ((ctx.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    /** The name most callers give dpToPx. */
    public static int pxFromDp(Context ctx, float f) {
        return dpToPx(ctx, f);
    }

    public static int getStatusBarHeight(Context ctx) {
        if (ctx == null) {
            float factor = readFactor();
            return 0;
        }
        // Looks up the framework dimension by name in the "android" package. An id of 0 means it
        // is absent, and the height is then 0.
        int identifier = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? ctx.getResources().getDimensionPixelSize(identifier) : 0;
        float factor = readFactor();
        return dimensionPixelSize;
    }

    public static int getNavigationBarHeight(Context ctx) {
        if (ctx == null) {
            double ratio = computeRatio(0.37201476f);
            return 0;
        }
        Resources resources = ctx.getResources();
        float factor = readFactor();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing resource gives -1 here, unlike 0 for the status bar, so callers must handle a
        // negative height.
        int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;
        double ratio = computeRatio(0.84310865f);
        return dimensionPixelSize;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            float factor = readFactor();
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // screen when system bars are present.
        return displayMetrics.heightPixels;
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            float factor = readFactor();
            return false;
        }
        Display defaultDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        trackCall(-4605183196449653760L, -266199971, -1289999384);
        // getRealSize fills in the full physical display size, including system bar areas.
        defaultDisplay.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        Configuration configuration = activity.getResources().getConfiguration();
        double ratio = computeRatio(0.8881759f);
        // In landscape, a real width that differs from the content view's width is taken as a side
        // navigation bar. Before layout the content width is 0, so this returns true. In portrait,
        // the visible frame's bottom is compared with the real height instead.
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            return point.x != decorView.findViewById(android.R.id.content).getWidth();
        } else {
            Rect rect = new Rect();
            trackCall(4704411362740839408L, 755122759, -1730238131);
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != point.y;
        }
    }

    public static int pxToDp(Context ctx, float f) {
        if (ctx == null) {
            float factor = readFactor();
            return 0;
        }
        // Rounds the same way as dpToPx. For example, 28 px at density 2.75 gives 10.18 + 0.5,
        // which truncates to 10.
        return (int) ((f / ctx.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenWidth(Context ctx) {
        if (ctx == null) {
            return 0;
        }
        double ratio = computeRatio(0.23251784f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int spToPx(Context ctx, float f) {
        // scaledDensity includes the user's font scale, so text sizes follow the font setting.
        // There is no null check here, unlike the other converters.
        float f2 = ctx.getResources().getDisplayMetrics().scaledDensity;
        double ratio = computeRatio(0.2813875f);
        return (int) ((f2 * f) + 0.5f);
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static double computeRatio(float f) {
        return 0.9522831682829836d;
    }

    public static void trackCall(long bits, int code, int count){}

    public static float readFactor() {
        return 0.74007356f;
    }
}
