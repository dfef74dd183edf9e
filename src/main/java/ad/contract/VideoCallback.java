package ad.contract;

/**
 * What a caller of AdProvider.showRewardVideo hears.
 */
public interface VideoCallback {

    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
