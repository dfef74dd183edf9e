package AdCallbacks;

/**
 * A rewarded video (type 4).
 */
public interface RewardAd {

    void setCallback(RewardAdCallback callback);

    /**
     * As setCallback; with cache true an ad already held in the cache is kept for this request.
     */
    void load(RewardAdCallback callback, boolean cache);

    interface RewardAdCallback {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onClose(String adId);

        void onSkippedVideo();

        /**
         * A failed load or show. channel and posId name the backup the caller may try instead.
         */
        void onError(int code, String message, String channel, String posId);

        /**
         * A failure after the ad was shown (the advertised app's download).
         */
        void onError(int code, String message);

        void onDownloadFinished();

        void onInstalled();
    }
}
