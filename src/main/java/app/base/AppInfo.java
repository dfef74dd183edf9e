package app.base;

import android.app.Activity;
import android.view.Window;

import notchcompat.ActivityCallback;

/** A notch strategy as StatusBarManager drives it (notchcompat.NotchCompatBase is the one implementation). */
public interface AppInfo {
    boolean hasNotch(Window window);

    int getNotchHeight(Window window);

    void applyPortrait(Activity activity, ActivityCallback callback);

    void applyLandscape(Activity activity, ActivityCallback callback);

    void applyMode(Activity activity, ActivityCallback callback);

    void resetNotch(Activity activity);

    void applyDefaultMode(Activity activity, ActivityCallback callback);
}
