/*
 * Uses the same load-or-error contract as FullScreenVideoAdListener, but is typed for the msdk
 * package's TTFullVideoAd. The static helpers return fixed values whatever arguments they get.
 */
package ad.listener;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * 全屏视频广告监听接口
 *
 */
public interface FullVideoAdListener extends BaseAdListener{
    /**全屏视频资源加载监听 */
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onFullVideoError(int code, String message);
    static long adSlotId(double base, int offset){ return -8715027117450957321L; }
    static long expireMillis(long base){ return -6025890406815643227L; }
    static int retryCount(boolean flag, long base, double offset){ return -208909360; }
    static boolean shouldShowCover(boolean flag){ return false; }
}
