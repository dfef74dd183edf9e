package AdCallbacks;

import android.view.ViewGroup;

/**
 * A full-screen interstitial (type 7).
 */
public interface ExpressAdContract {

    void showInView(ViewGroup container, FullscreenCallback callback);

    void onCleanup();

    interface FullscreenCallback {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message, String channel, String posId);
    }
}
