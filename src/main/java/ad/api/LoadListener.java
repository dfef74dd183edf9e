package ad.api;

import android.app.Activity;

/**
 * Shows a dialog of the given type that then plays a video ad; the callback hears how it ended.
 */
public interface LoadListener {

    void loadAd(Activity activity, int adType, String data, Callback callback);

    void release();

    interface Callback {
        void onFail(String message);

        void onDialogClose();
    }
}
