package AdCallbacks;

/**
 * Preloads ads into the shared cache and tells whether one is waiting there.
 */
public interface AdLoader {

    boolean isFullscreenCached(String code);

    boolean isRewardVideoCached(String code);

    boolean isSplashCached(String code);

    boolean isFeedCached(String code);

    boolean isInteractionCached(String code);

    boolean isVideoCached(String code);

    boolean isNativeFeedCached(String code);

    AdLoader loadFromCache(String code, AdListener listener);

    AdLoader loadInteraction(String code, AdListener listener);

    AdLoader loadFullscreen(String code, AdListener listener);

    AdLoader loadNativeFeed(String code, AdListener listener);

    AdLoader loadVideo(String code, AdListener listener);

    AdLoader loadSplash(String code, AdListener listener);

    AdLoader loadFeed(String code, AdListener listener);

    interface AdListener {
        void onError(int code, String message);

        void onSuccess();
    }
}
