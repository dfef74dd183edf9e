package AdCallbacks;

import android.view.ViewGroup;

/**
 * A feed ad (type 0) shown in the caller's container.
 */
public interface AdListener {

    void requestAd(ViewGroup container, AdViewListener listener);

    /**
     * As requestAd; with cache true an ad already held in the cache is kept for this request.
     */
    void loadAd(ViewGroup container, AdViewListener listener, boolean cache);

    void release();

    interface AdViewListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
