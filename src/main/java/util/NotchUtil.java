package util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/** Status bar height and the black cover laid over a notch. */
public class NotchUtil {
    /** Full-screen modes keep the navigation bar shown while this is set. */
    public static boolean config = true;

    private static final String NOTCH_CONTAINER = "notch_container";

    /** The status bar's height, which is what a notch takes at the top. */
    public static int getNotchHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Covers the notch with a black bar of the status bar's height at the top of the window. */
    public static void applyNotchWindow(Window window) {
        ViewGroup decor = (ViewGroup) window.getDecorView();
        View cover = decor.findViewWithTag(NOTCH_CONTAINER);
        if (cover == null) {
            cover = new View(window.getContext());
            cover.setTag(NOTCH_CONTAINER);
            cover.setBackgroundColor(Color.BLACK);
            decor.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getNotchHeight(window.getContext())));
        }
        cover.setVisibility(View.VISIBLE);
    }

    public static void removeNotchWindow(Window window) {
        View cover = window.getDecorView().findViewWithTag(NOTCH_CONTAINER);
        if (cover != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
    }
}
