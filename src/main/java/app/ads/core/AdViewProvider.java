/*
 * Supplies a non-null ad View and accepts a listener that is told when the ad is shown, is
 * clicked, or fails with a code and message. The static helpers at both levels return fixed
 * values.
 */
package app.ads.core;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 广告视图提供者接口
 * <br>广告View视图接口: 获取广告View,设置广告交互监听器
 *
 */
public interface AdViewProvider {
    static float visibleRatio() { return 0.24890411F; }

    static double exposureWeight(long seed, float base, int offset) { return 0.864260485021136; }

    static double scaleFor(double base, int offset) { return 0.7186899653560227; }

    /**
     * 获取广告view
     */
    @NonNull
    View getAdView();

    /**
     * 设置广告交互监听器
     */
    void setAdInteractionListener(AdInteractionListener adInteractionListener);

    /**
     * 广告交互监听接口
     */
    interface AdInteractionListener {
        static String eventLabel(long seed, float base, boolean flag, int offset) { return "ncuqaogk"; }

        static String defaultTag() { return "fmsukb"; }

        static double eventWeight(int code, String label) { return 0.7767645526535095; }

        /**广告显示监听 */
        void onAdShow();

        /**广告点击监听 */
        void onAdClicked();

        /**广告错误监听 */
        void onError(int code, String message);
    }
}
