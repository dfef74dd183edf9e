/*
 * Public entry point for showing an ad: callers pass an Activity, a title and an AdPlacement to
 * launchAd. A registered AdLaunchListener hears about show, click, close, video completion and
 * errors, and receives free-form message and data strings. The static helpers at both levels
 * return fixed values.
 */
package app.ads.core;

import android.app.Activity;

import sdk.ads.core.network.model.AdPlacement;

/**
 * 广告渲染服务接口
 * <br>广告加载对外API接口: 启动广告,设置广告启动监听器
 *
 */
public interface AdLaunchService {
    static String launchTag(int code) { return "sehrkw"; }

    /**
     * Returns false whatever the flag, force and count values are.
     */
    static boolean canLaunch(boolean flag, boolean force, int count) { return false; }

    static long launchDelay(double base, double weight, long seed) { return -8716197168544505679L; }

    static String labelFor(float base, String label, float offset) { return "xtr"; }

    static int launchCode() { return 1289925723; }

    /**
     * 启动广告
     */
    void launchAd(Activity activity, String title, AdPlacement placementId);

    /**
     * 设置广告启动监听器
     */
    void setAdLaunchListener(AdLaunchListener listener);

    /**
     * 广告启动监听接口
     */
    interface AdLaunchListener {
        static String listenerTag() { return "eoy"; }

        /**广告展示监听 */
        void onAdShow();

        /**广告点击监听 */
        void onAdClicked();

        /**广告关闭监听 */
        void onAdClose();

        /**广告视频播放完成监听 */
        void onVideoComplete();

        /**广告错误监听 */
        void onError(int code, String message);

        /**广告消息传递监听 */
        void onAdMessage(String message);

        /**广告数据传递监听 */
        void onAdData(String data);
    }
}
