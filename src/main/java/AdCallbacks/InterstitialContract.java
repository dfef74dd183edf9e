package AdCallbacks;

/**
 * A full-screen video (type 5).
 */
public interface InterstitialContract {

    void show(InterstitialListener listener);

    /**
     * As show; with cache true an ad already held in the cache is kept for this request.
     */
    void request(InterstitialListener listener, boolean cache);

    interface InterstitialListener {
        void onError(int code, String message);

        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onAdClosed(String adId);
    }
}
