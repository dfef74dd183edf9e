/*
 * Plays a rewarded video for one placement and forwards its events to a RewardAdCallback.
 * setCallback, which load also uses, first needs the SDK manager, then creates the report template
 * and takes a cached ad from VideoAdManager or loads one with a timeout. showRewardVideo can show
 * a tip overlay, attaches interaction and download listeners, and shows the ad on the UI thread.
 * Each event is logged through logEvent, ends the loading state where relevant, and, when the ad
 * is closed, asks VideoAdManager to load the next ad.
 */
package ad.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.AppUtils;
import app.ads.RewardOverlayController;
import app.ads.VideoAdManager;
import adsdk.AdManager;

import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;
import sdk.ads.core.network.model.AppConfig;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import AdCallbacks.RewardAd;
import ad.listener.RewardVideoAdListener;

public class RewardVideoAd extends AdBase implements RewardAd {
    private String appName = null;
    private String appPackage = null;
    /**
     * Shared by getAppName and getPackageName, so the first archive lookup serves both.
     */
    private PackageInfo packageInfo = null;
    private TTRewardVideoAd rewardVideoAd;
    private RewardOverlayController tipDialog;

    public RewardVideoAd(AdRequestConfig listener, AdPlacement adInfo, String codeId, Activity activity) {
        super(listener, adInfo, codeId, activity, true);
    }

    /**
     * Reads the label of the downloaded archive at path once and caches it; when the lookup finds
     * nothing or throws, it falls back to name, and that fallback is cached as well.
     */
    private String getAppName(String path, String name) {
        try {
            if (AppUtils.isNullOrEmpty(appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchiveInfo(AdManager.getInstance().getContext(), path);
                }
                if (packageInfo != null) {
                    appName = String.valueOf(AdManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils.isNullOrEmpty(appName)) {
                    appName = name;
                }
            }
        } catch (Exception e) {
            appName = name;
        }
        return appName;
    }

    /**
     * The parameter is used as the archive path; when no package name can be read it caches "-",
     * but an exception leaves appPackage unset, so a later call tries again.
     */
    private String getPackageName(String name) {
        try {
            if (AppUtils.isNullOrEmpty(appPackage)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchiveInfo(AdManager.getInstance().getContext(), name);
                }
                if (packageInfo != null) {
                    appPackage = packageInfo.packageName;
                }
                if (AppUtils.isNullOrEmpty(appPackage)) {
                    appPackage = "-";
                }
            }
        } catch (Exception e) {

        }
        return appPackage;
    }

    /**
     * Expects rewardVideoAd to be set; setCallback assigns it before calling this.
     */
    private void showRewardVideo(@NonNull final RewardAdCallback callback) {
        AdConfigResponse.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            // The overlay is created and attached only when the template's tip flag is exactly
            // "1".
            if (appConfig != null && "1".equals(appConfig.getShowRewardVideoTips())) {
                tipDialog = new RewardOverlayController();
                tipDialog.attach(getActivity());
            }
        }
        // Listeners are attached before the show is posted, so the first events are not lost.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                callback.onClose(null);
                // With a null listener, this call loads the next ad ahead of time so that a later
                // popRewardVideoAd can find it.
                VideoAdManager.getInstance().loadAd(listener, getAdInfo(), 4, null);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onAdShow() {
                logEvent("QFQRewardVideoAd", "onAdShow", "");
                callback.onAdShow(null);
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                // Counts this show against video type 4, the same type used to create the report.
                reportChannelStatus(getAdInfo().getChannel(), 4);
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            // The ad was loaded but failed to play; the loading state ends, the error goes to the
            // caller with channel and position, and the overlay is reset.
            @Override
            public void onVideoError() {
                if (adCallback != null) {
                    adCallback.onFinish();
                }
                logEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                callback.onError(2400, "填充成功，展示失败", getAdInfo().getChannel(), getPosId());
                if (tipDialog != null) {
                    tipDialog.reset();
                }
            }

            @Override
            public void onVideoComplete() {
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                logEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the caller; the reward name is logged either way.
                if (rewardVerify) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
                if (tipDialog != null) {
                    // A skip releases the overlay, while a close dismisses it.
                    tipDialog.release();
                }
            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                logEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", s, s1));
                // Unlike the playback errors, this uses the two-argument onError without channel
                // or position.
                callback.onError(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // The archive path s is given to both lookups, so they share one cached package
                // info.
                logEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", s, getPackageName(s), getAppName(s, s1)));
                callback.onDownloadFinished();
            }

            @Override
            public void onIdle() {
            }

            @Override
            public void onInstalled(String s, String s1) {
                logEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", s, getPackageName(s), getAppName(s, s1)));
                callback.onInstalled();
            }
        });

        // The show runs on the UI thread and uses the activity as it is at that moment.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    @Override
    public void load(@NonNull RewardAdCallback callback, boolean shouldPreload) {
        setCallback(callback);
    }

    @Override
    public void setCallback(@NonNull final RewardAdCallback callback) {
        // Fails fast when the SDK manager is missing, before any report template exists.
        if (AdManager.getInstance().getTtAdManager() == null) {
            callback.onError(2400, "sdk is uninitialized", getAdInfo().getChannel(), getPosId());
            return;
        }

        // Must come before any event, because events raised while reportInfo is null are dropped.
        reportInfo = AdReport.create(listener, 4, getAdInfo());
        // A cached ad is shown at once, with no loading indicator or timeout.
        rewardVideoAd = VideoAdManager.getInstance().popRewardVideoAd(getAdInfo());
        if (rewardVideoAd != null) {
            showRewardVideo(callback);
        } else {
            // Loading starts the indicator and its 10-second fallback before the request is made.
            startTimeoutCheck();
            VideoAdManager.getInstance().loadAd(listener, getAdInfo(), 4, new RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    rewardVideoAd = ttRewardVideoAd;
                    showRewardVideo(callback);
                }

                @Override
                public void onRewardVideoError(int errcode, String errmsg) {
                    // A load failure ends the loading state and reports the SDK error message to
                    // the caller.
                    if (adCallback != null) {
                        adCallback.onFinish();
                    }
                    logEvent("QFQRewardVideoAd", "onError", errmsg);
                    callback.onError(2400, errmsg, getAdInfo().getChannel(), getPosId());
                }
            });
        }
    }
}
