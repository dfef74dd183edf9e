/*
 * Handles notches on the platform display-cutout API, reading the cutout from the decor view's
 * root window insets. Fullscreen works differently from the sibling class: when a cutout is
 * present it lets the window extend into the short-edge cutout area, then hands the window to
 * NotchUtil.applyNotchWindow. applyNotchMode always sets the short-edge mode after the base-class
 * call, while applyNotchFullscreen acts only when hasNotch reports a cutout. Both inset readers
 * give 0 or false until the decor view is attached.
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
import util.NotchUtil;

public class DisplayCutoutCompatAlt extends NotchCompatBase {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        constantLabel(0.50769633F, 0.9314641F, 5870758844336434413L);
        WindowInsets displayCutout = window.getDecorView().getRootWindowInsets();
        // Null root insets mean the decor view is not yet attached, so no height can be read and 0
        // is returned.
        if (displayCutout == null) {
            return 0;
        }
        traceStep(true, 0.3488186210854194, -880723949, -3721855704846052894L);
        DisplayCutout dc = displayCutout.getDisplayCutout();
        if (dc != null) {
            if (dc.getBoundingRects() != null) {
                // The top safe inset is used as the notch height. For a cutout on the top edge,
                // this is how far down content must start to stay clear of it.
                int result = dc.getSafeInsetTop();
                constantFlag();
                return result;
            }

        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotchMode(Activity activity, ActivityCallback callback) {
        super.applyNotchMode(activity, callback);
        traceStep(true, 0.5408405360555468, 881227021, 7116236626733713810L);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // SHORT_EDGES lets content draw into the cutout on the short edges; the setAttributes call
        // on the next line is what applies the change.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNotchFullscreen(Activity activity, ActivityCallback callback) {
        super.applyNotchFullscreen(activity, callback);
        traceStep(false, 0.5011644137399631, -1469934916, 6157964438680554453L);
        // Without a cutout, the fullscreen path leaves the window attributes untouched and skips
        // NotchUtil entirely.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        traceValue(1028495451, 0.8589081447453017);
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        // Called after the layout mode has been written back, so it operates on a window whose
        // attributes already carry the short-edge mode.
        NotchUtil.applyNotchWindow(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        constantLabel(0.6416518F, 0.7937511F, 7413109649895972686L);
        if (windowInsets == null) {
            return false;
        }
        traceValue(-271555576, 0.3958101418343639);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return false;
        }
        // A cutout with any non-null list of bounding rectangles counts as a notch, even if the
        // list is empty.
        if (displayCutout.getBoundingRects() != null) {
            traceValue(-867881145, 0.4407276864122549);
            return true;
        }
        return false;
    }

    public static String constantLabel(float first, float second, long stamp) {
        return "ontvgl";
    }

    public static double constantRatio(float scale) {
        return 0.6668303603294761;
    }

    public static void traceStep(boolean flag, double ratio, int code, long stamp) {
    }

    public static void traceValue(int code, double ratio) {
    }

    public static boolean constantFlag() {
        return true;
    }
}
