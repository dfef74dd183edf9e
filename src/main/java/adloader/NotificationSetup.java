package adloader;

import android.app.Activity;

/**
 * Shows the reward pop window; the listener hears the button pressed or the close.
 */
public interface NotificationSetup {

    void show(Activity activity, int source, String extraQuery, NotificationListener listener);

    void dismiss();

    interface NotificationListener {
        void onDialogButtonClick(String reportKey, String id);

        void onDialogClose();
    }
}
