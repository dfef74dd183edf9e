package app.notch;

import android.view.Window;

import notchcompat.NotchCompatBase;

/** Devices with no notch API: no notch. */
public class DefaultNotchCompat extends NotchCompatBase {
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }
}
