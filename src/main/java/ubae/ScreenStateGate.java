package ubae;

import android.view.View;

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
}
