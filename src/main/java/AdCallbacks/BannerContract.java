package AdCallbacks;

import android.view.ViewGroup;

/**
 * A banner (type 2) shown in the caller's container.
 */
public interface BannerContract {

    void show(ViewGroup container, BannerListener listener);

    void destroy();

    interface BannerListener {
        void onAdClicked();

        void onAdShow();

        void onError(int code, String message);

        void onAdClosed();
    }
}
