package app.notch;

import android.view.Window;

import notchcompat.NotchCompatBase;
import util.NotchUtil;

/** OPPO before Android P: the system feature com.oppo.feature.screen.heteromorphism; the notch is status-bar tall. */
public class AdBase extends NotchCompatBase {
    @Override
    public boolean hasNotch(Window window) {
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? NotchUtil.getNotchHeight(window.getContext()) : 0;
    }
}
