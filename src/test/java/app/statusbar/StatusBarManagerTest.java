package app.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status-bar rule the ad pages' bridge (QFQ.getStatusBarHeight) rests on, on a device without a cutout. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarManagerTest {

    @Test
    public void noCutoutGivesStatusBarHeightAndFullScreenTogglesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        StatusBarManager manager = StatusBarManager.getInstance();
        assertFalse(manager.hasNotch(window));
        assertEquals(0, manager.getNotchHeight(window));
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(activity.getResources().getDimensionPixelSize(id), manager.getStatusBarHeight(window));
        assertTrue(manager.getStatusBarHeight(window) > 0);

        manager.hideStatusBar(activity);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        manager.restoreStatusBar(activity);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
