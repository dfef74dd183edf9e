/*
 * Delivers a loaded full-screen video ad of the openadsdk package to the caller, or a load error
 * as a code and message. The static helpers ignore their arguments and return constants.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏视频广告监听接口
 *
 */
public interface FullScreenVideoAdListener extends BaseAdListener{
    /**全屏视频资源加载监听 */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);


    void onFullScreenError(int code, String message);
    static float fadeDuration(){ return 0.77837944F; }
    static String titleFor(long seed, long weight, String title, float factor){ return "bpb"; }
    static float widthRatio(long seed, String title, String label){ return 0.1396389F; }
}
