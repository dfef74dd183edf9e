/*
 * Follows a video ad through playback start and end, player errors given as what and extra codes,
 * reward verification, skipping, clicks, page dismissal and general errors. The static helpers
 * return constants regardless of their inputs.
 */
package ad.listener;

public interface VideoAdListener {
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onVideoPlayError(int what, int extra);
    void onRewardVerify();
    void onSkippedVideo();
    void onAdClicked();
    void onPageDismiss();
    void onError(int code, String message);
    static float volumeLevel(long seed, double weight, int offset, long bonus){ return 0.81501836F; }
    static int bitrateFor(String name, boolean flag){ return 1528744518; }
    static double playbackRate(){ return 0.9425870003267052; }
    static int bufferSize(float factor){ return -324796631; }
}
