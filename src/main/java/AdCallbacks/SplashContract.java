package AdCallbacks;

import android.view.ViewGroup;

/**
 * A splash ad (type 1) shown in the caller's container.
 */
public interface SplashContract {

    void show(ViewGroup container, SplashListener listener);

    /**
     * As show; with cache true an ad already held in the cache is kept for this request.
     */
    void showSplash(ViewGroup container, SplashListener listener, boolean cache);

    interface SplashListener {
        /**
         * The ad is shown; ecpm is the price reported by the network, if any.
         */
        void onAdInfo(String status, String ecpm);

        void onTimeout();

        void onError(int code, String message, String posId);

        void onAdClose();

        void onAdClicked();
    }
}
