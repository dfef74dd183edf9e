/*
 * Picks one notch and status bar helper per process and forwards activity requests to it.
 * createImpl chooses the helper on first use from the SDK level and DeviceRom's vendor checks, and
 * the delegating methods call it lazily before forwarding. The OnAttach methods register listeners
 * that run the same operations whenever the activity's decor view is attached to a window.
 * getInstance and setEnabled both write the shared NotchUtil.config flag.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import notchcompat.ActivityCallback;
import app.base.AppInfo;
import app.notch.AdBase;
import app.notch.ComponentProvider;
import app.notch.DefaultNotchCompat;
import app.notch.DisplayCutoutCompat;
import app.notch.DisplayCutoutCompatAlt;
import app.notch.FeedRouter;
import app.notch.HuaweiNotchCompat;
import app.notch.StatusBarNotchCompat;
import app.util.DeviceRom;
import util.NotchUtil;

public class StatusBarManager {

    public static final int ANDROID_P_API = 28;
    private static StatusBarManager instance;
    public static final String NOTCH_CONTAINER = "notch_container";
    public static final String TOOLBAR_CONTAINER = "toolbar_container";
    /**
     * The SDK level is read once when the class loads, since it cannot change while the process
     * runs.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * fallbackSet becomes true only when no helper could be made; otherwise hasNotch asks the
     * helper again on every call.
     */
    private boolean fallbackSet;
    private AppInfo impl = null;
    private boolean hasNotch;
    private void createImpl(Window window) {
        // The helper is chosen once, and later calls reuse it even for other activities' windows.
        if (impl != null) {
            return;
        }

        // Below API 26 the default helper is used whatever the vendor.
        if (sdkVersion < 26) {
            impl = new DefaultNotchCompat();
            return;
        }

        DeviceRom romInfo = DeviceRom.getInstance();
        // On API 26 and 27 the vendor checks run in order and the first match wins, so a device
        // passing two checks gets the earlier helper.
        if (sdkVersion < 28) {
            if (romInfo.isVendorOne()) {
                impl = new ComponentProvider();
            } else if (romInfo.isVendorTwo()) {
                impl = new StatusBarNotchCompat();
            } else if (romInfo.isVendorThree()) {
                impl = new HuaweiNotchCompat();
            } else if (romInfo.isVendorFour()) {
                impl = new AdBase();
            } else if (romInfo.isVendorFive()) {
                impl = new FeedRouter();
            } else {
                impl = new DefaultNotchCompat();
            }
        } else {
        // From API 28 only the first vendor check matters, choosing between the two cutout
        // helpers.
        if (romInfo.isVendorOne()) {
            impl = new DisplayCutoutCompat();
        } else {
            impl = new DisplayCutoutCompatAlt();
        }
        }

    }

    public static StatusBarManager getInstance() {
        // Every getInstance call sets config back to true, so setEnabled(false) followed by
        // getInstance() ends up enabled.
        NotchUtil.config = true;
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

private StatusBarManager() {
}

    public void hideOnAttach(final Activity activity) {
        // The listener is never removed, so it fires on each attach of the decor view. If the view
        // is already attached when it is registered, nothing runs until the next attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private boolean isPortrait(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void applyOnAttach(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyCompat(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void hideStatusBar(Activity activity) {
        applyStatusBar(activity, null);
    }

    public void applyStatusBar(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }

        // Any orientation other than portrait, including undefined, goes to applyLandscape.
        if (isPortrait(activity)) {
            impl.applyPortrait(activity, callback);
        } else {
            impl.applyLandscape(activity, callback);
        }

    }

    /**
     * Returns this so calls can be chained after getInstance.
     */
    public StatusBarManager setEnabled(boolean enabled) {
        NotchUtil.config = enabled;
        return this;
    }

    public void applyLayout(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBar(activity, callback);

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public int getNotchHeight(Window window) {
        if (impl == null) {
            createImpl(window);
        }
        if (impl == null) {
            return 0;
        }
        return impl.getNotchHeight(window);
    }

    public int getStatusBarHeight(Window window) {
        // Reads the height from NotchUtil using the window's context rather than from the chosen
        // helper, so it needs no createImpl.
        return NotchUtil.getNotchHeight(window.getContext());
    }

    public void applyCompat(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyMode(activity, callback);
        }
    }

    public void restoreStatusBar(Activity activity) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }

        impl.resetNotch(activity);
    }

    public void applyDefault(Activity activity) {
        applyCompat(activity, null);
    }

    public void setDefaultOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Passes a null callback through hideStatusBar into applyStatusBar, so the helper
                // picks the portrait or landscape path with no callback.
                hideStatusBar(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public boolean hasNotch(Window window) {
        if (!fallbackSet) {
            if (impl == null) {
                createImpl(window);
            }
            if (impl == null) {
                fallbackSet = true;
                hasNotch = false;
            } else {
                // This result is not cached; the next call asks the helper again because
                // fallbackSet stays false.
                hasNotch = impl.hasNotch(window);
            }
        }
        return hasNotch;
    }

    public void removeStatusBar(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            createImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyDefaultMode(activity, callback);
        }
    }

    public void applyDefaultQuiet(Activity activity) {
        applyDefault(activity);
    }

    public void hideStatusBarQuiet(Activity activity) {
        hideStatusBar(activity);
    }

    public static void noop() {
    }

    public static boolean check(String s, String s1, String s2) {
        return true;
    }

    public static float ratio(float f, boolean z) {
        return 0.2157839F;
    }
}
