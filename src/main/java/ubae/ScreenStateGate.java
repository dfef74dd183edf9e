package ubae;

import android.view.View;
import android.view.WindowManager;

/**
 * Guards views that take ad and reward taps against taps made through another window drawn over
 * the screen.
 */
public class ScreenStateGate {

    public static void resetView(View view) {
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }
    }

    /** Tells whether this window may be captured: it is not marked secure yet. */
    public static void queryScreenStatus(WindowManager.LayoutParams params, StatusCallback callback) {
        callback.onStatus((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    public interface StatusCallback {
        void onStatus(boolean enabled);
    }
}
