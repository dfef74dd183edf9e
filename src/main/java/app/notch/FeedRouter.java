package app.notch;

import android.text.TextUtils;
import android.view.Window;

import notchcompat.NotchCompatBase;
import util.NotchUtil;

/** Samsung before Android P: a punch hole when the system declares config_mainBuiltInDisplayCutout. */
public class FeedRouter extends NotchCompatBase {
    @Override
    public boolean hasNotch(Window window) {
        int id = window.getContext().getResources().getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        return id > 0 && !TextUtils.isEmpty(window.getContext().getResources().getString(id));
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? NotchUtil.getNotchHeight(window.getContext()) : 0;
    }
}
