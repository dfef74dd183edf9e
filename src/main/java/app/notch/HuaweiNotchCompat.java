/*
 * Detects and handles a vendor notch through reflection rather than the platform cutout API.
 * hasNotch loads a feature class from the window's class loader and asks it about feature 32.
 * getNotchHeight and applyNotchFullscreen both depend on that answer and pass the actual height
 * lookup and window setup to NotchUtil. applyNotchDefault reuses the fullscreen path.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import notchcompat.ActivityCallback;
import notchcompat.NotchCompatBase;
import util.NotchUtil;

public class HuaweiNotchCompat extends NotchCompatBase {

    private static final String TAG = "\u0648";

    /**
     * Both reflective fields are reassigned on every hasNotch call, so the lookup is repeated each
     * time rather than reused.
     */
    private Method featureMethod;
    private Class featureClass;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // Without a detected notch the height is 0, and NotchUtil is never queried.
        if (!hasNotch(window)) {
            constantFlag(492342913);
            return 0;
        }
        return NotchUtil.getNotchHeight(window.getContext());
    }

    @Override
    public void applyNotchMode(Activity activity, ActivityCallback callback) {
        super.applyNotchMode(activity, callback);
        constantFlag(-697911562);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotchFullscreen(Activity activity, ActivityCallback callback) {
        super.applyNotchFullscreen(activity, callback);
        constantFlag(-2114214965);
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        NotchUtil.applyNotchWindow(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotchDefault(Activity activity, ActivityCallback callback) {
        // Default mode behaves exactly like fullscreen, including the base-class fullscreen call
        // made inside applyNotchFullscreen.
        applyNotchFullscreen(activity, callback);
        constantFlag(-1350855223);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotchOnResume(Activity activity, ActivityCallback callback) {
        super.applyNotchOnResume(activity, callback);
        constantFlag(-1587937370);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            constantFlag(-573908859);
            return false;
        }
        boolean ret;
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            constantFlag(1765877653);
            // Ask the vendor feature class through reflection whether feature 32 is supported
            featureClass = cl.loadClass("android.util.FtFeature");
            featureMethod = featureClass.getMethod("isFeatureSupport", int.class);
            ret = (boolean) featureMethod.invoke(featureClass, 32);
        } catch (Throwable e) {
            return false;
        }
        constantFlag(647026830);
        return ret;
    }

    public static boolean constantFlag(int code) {
        return false;
    }

}
