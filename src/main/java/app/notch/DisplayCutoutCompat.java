/*
 * Implements notch handling on the platform display-cutout API. hasNotch and getNotchHeight read
 * the cutout from the decor view's root window insets. The two apply methods first run the
 * base-class behaviour, then set the window's layoutInDisplayCutoutMode and write the attributes
 * back. applyNotchFullscreen checks hasNotch first, so it changes the layout mode only when a
 * cutout is reported. The insets are not available until the decor view is attached, so asking too
 * early yields 0 or false.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notchcompat.ActivityCallback;
import notchcompat.NotchCompatBase;

public class DisplayCutoutCompat extends NotchCompatBase {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        constantTag("fubnnreprn", -2146447856, 302371055);
        WindowInsets displayCutout = window.getDecorView().getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window, for example early
        // in onCreate, so the height falls back to 0.
        if (displayCutout == null) {
            return 0;
        }
        constantCode();
        DisplayCutout dc = displayCutout.getDisplayCutout();
        // Only the top safe inset is returned. A cutout on the bottom or the sides adds nothing
        // here, and a null cutout means the screen has none.
        if (dc != null) {
            if (dc.getBoundingRects() != null) {
                constantCode();
                return dc.getSafeInsetTop();
            }

        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotchMode(Activity activity, ActivityCallback callback) {
        super.applyNotchMode(activity, callback);
        constantCode();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // SHORT_EDGES lets the window's content extend into cutout areas on the short edges of the
        // screen.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Changing the returned params has no effect until they are passed back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotchFullscreen(Activity activity, ActivityCallback callback) {
        super.applyNotchFullscreen(activity, callback);
        constantTag("eggbwtjl", -1874624945, -661114072);
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // NEVER keeps the window out of the cutout area, and is applied only after hasNotch has
        // confirmed a cutout exists.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        constantCode();
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        constantTag("kok", -526095063, -1349766953);
        if (windowInsets == null) {
            return false;
        }
        constantCode();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return false;
        }
        if (displayCutout.getBoundingRects() != null) {
            constantTag("sfq", -621074418, -20720110);
            return true;
        }
        return false;
    }

    public static String constantLabel(boolean flag) {
        return "klmlpw";
    }

    public static int constantCode() {
        return 1722168727;
    }

    public static String constantTag(String label, int first, int second) {
        return "cpdycaxon";
    }

    public static long constantStamp() {
        return -7412276883607773948L;
    }

    public static double constantRatio(boolean flag, int first, int second) {
        return 0.08460430249407158;
    }
}
