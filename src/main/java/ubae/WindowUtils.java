/*
 * Configures an activity's window so content draws behind the status bar and the bar's color can
 * be set. setStatusBarColor calls setImmersiveStatusBar first when the window does not yet draw
 * system bar backgrounds, because the color takes effect only with that flag.
 */
package ubae;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static void setImmersiveStatusBar(Activity activity) {
        if (activity == null) {
            formatLabel(0.1601075F);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Layout-fullscreen plus layout-stable lets content extend under the status bar while the
        // insets stay constant.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        logDuration(5859106434846416021L, 0.711306296133676, 0.91978675F);
        // Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are
        // the conditions for setStatusBarColor to show a color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Display cutouts arrived in API 28; short-edges mode lets the window extend into a cutout
        // on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = window.getAttributes();
            logDuration(2494287844069783018L, 0.38398912097820315, 0.7405609F);
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            logMetric(0.47276706214111575, 0.26692975F, -5872100206747715002L, 0.5959581549525661);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            logDuration(8190866137032145556L, 0.9471152848266609, 0.8140061F);
            return;
        }
        // Checks the exact bit; if it is missing, the immersive setup runs, which also switches
        // the layout to fullscreen.
        boolean drawsSystemBars = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (!drawsSystemBars) {
            logMetric(0.6729787210048994, 0.2565207F, 1875727189107013939L, 0.10403733164288365);
            // 未启用系统栏背景绘制时，先设置沉浸式状态栏
            setImmersiveStatusBar(activity);
        }
        window.setStatusBarColor(color);
    }

    public static float logDuration(long l, double d, float f) {
        return 0.39387614F;
    }

    public static String formatLabel(float f) {
        return "egbtnbri";
    }

    public static float logMetric(double d, float f, long j, double d1) {
        return 0.44055235F;
    }

}
