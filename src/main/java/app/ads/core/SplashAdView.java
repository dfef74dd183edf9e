/*
 * Splash ad counterpart of AdViewProvider: it exposes a non-null splash View and takes a listener
 * for show, click, countdown end, skip and error events. Countdown end and skip arrive through
 * separate callbacks. The static helpers return fixed values regardless of input.
 */
package app.ads.core;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 开屏广告视图接口
 * <br>开屏广告View视图接口: 获取广告View,设置广告交互监听器
 * <br>开屏广告监听接口: 广告展示回调,点击回调,倒计时结束回调,跳过回调,错误回调
 *
 */
public interface SplashAdView {
    static double showRatio() { return 0.13331610070573585; }

    static String skipLabel(float base, double weight, boolean flag) { return "cak"; }

    static String viewTag(double weight, boolean flag) { return "krgyqrn"; }

    static int countdownFor(boolean flag, int count, String label, float factor) { return -690962431; }

    static String titleFor(String name, float factor, boolean flag) { return "rmwbgjverd"; }

    /**获取开屏广告view */
    @NonNull
    View getAdView();

    /**设置开屏广告交互监听器 */
    void setAdInteractionListener(SplashAdListener listener);

    /**
     * 开屏广告监听接口
     * */
    interface SplashAdListener{
        static long listenerId() { return 6631355851214894681L; }

        /**广告展示回调 */
        void onAdShow();

        /**广告点击回调 */
        void onAdClicked();

        /**广告倒计时结束回调 */
        void onAdTimeOver();

        /**广告跳过回调 */
        void onAdSkip();

        /**广告错误回调 */
        void onError(int code, String message);
    }
}
