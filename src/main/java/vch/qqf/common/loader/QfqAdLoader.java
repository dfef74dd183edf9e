package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app's ad loading for the framework's modules.
 */
public interface QfqAdLoader {
    void cacheAd(Activity activity, int sdkType, String adCode);

    boolean isAdCached(Activity activity, int sdkType, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback listener);

    void loadFeed(Activity activity, ViewGroup container, int s, String adCode, QfqFeedCallback listener);

    void loadInteraction(Activity activity, int sdkType, String adCode, QfqInteractionCallback listener);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback listener);

    void loadNativeFeed(Activity activity, int sdkType, ViewGroup container, String adCode, QfqFeedCallback listener);

    void loadNativeFeed(Activity activity, int sdkType, ViewGroup container, int width, int height, String adCode,
                        QfqFeedCallback listener);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener);

    void loadVideo(Activity activity, int sdkType, String adCode, QfqVideoCallback listener);

    void loadVideo(Activity activity, int sdkType, String adCode, QfqVideoCallback2 listener);

    void loadVideoWithDialog(Activity activity, int sdkType, String adCode, String point, int delay, String tip,
                             QfqVideoCallback listener);

    void loadVideoWithDialog(Activity activity, int sdkType, String adCode, String point, String delay,
                             QfqVideoCallback listener);

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onError();

        void onClose();

        void onClick();
    }
}
