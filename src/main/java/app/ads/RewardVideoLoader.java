/*
 * Loads and shows KsAdSDK reward video ads, keeping loaded ads in a cache keyed by ad position id
 * so a later load can show one without a new request. load resolves the placement and records the
 * orientation, then either shows a cached enabled ad or calls loadRewardAd. loadRewardAd requests
 * a single ad, and when it arrives the ad is cached and passed to showRewardAd. showRewardAd
 * forwards player events to the caller's listener and clears the ad on dismiss. The fields
 * rewardAd, posId and orientation are shared across these calls and are changed from the SDK
 * callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import adsdk.AdManager;
import ad.listener.VideoAdListener;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoLoader {

    /**
     * The ad currently loaded or showing. loadRewardAd sends no request while it is non-null, and
     * onPageDismiss resets it.
     */
    private KsRewardVideoAd rewardAd;
    /**
     * Position id of the most recent request, which preload uses to evict the previous ad from the
     * cache.
     */
    private String posId = "";
    private static final String PLATFORM_KS = "ks";
    /**
     * Written by load and read by showRewardAd. Values other than the two orientation constants
     * make showRewardAd show nothing.
     */
    private int orientation;

    /**
     * 懒加载，需要的时候才会去实例化单例对象
     */
    private static volatile RewardVideoLoader instance;

    // 已加载的广告缓存
    private Map<String, KsRewardVideoAd> adCache;

    public RewardVideoLoader() {
        adCache = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking creates one shared instance on the first call. The volatile field
     * makes the finished object visible to other threads.
     */
    public static RewardVideoLoader getInstance() {
        if (instance == null) {
            synchronized (RewardVideoLoader.class) {
                if (instance == null) {
                    instance = new RewardVideoLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载广告
     *
     * @param adCode : 广告代码位ID
     */
    public void preload(String adCode) {
        AdPlacement adPlacement = ads.AdManager.loadAd(adCode, PLATFORM_KS, 4);
        // The held ad is dropped from the cache and from memory first, so loadRewardAd's non-null
        // check does not skip the new request.
        if (rewardAd != null) {
            adCache.remove(posId);
            rewardAd = null;
        }
        if (adPlacement == null) {
            return;
        }
        if (!AppUtils.isNullOrEmpty(adPlacement.getAdId())) {
            // With a null context and listener, the loaded ad is cached but not shown, because
            // showRewardAd returns early on null. A later load for the same id then finds it in
            // adCache.
            loadRewardAd(null, adPlacement.getAdId(), null);
        }
    }

    /**
     * context must be an Activity, since showRewardAd casts it. A missing placement or an empty ad
     * id ends the call without notifying the listener.
     */
    public void load(Context context, AdRequestConfig config, final VideoAdListener videoListener) {
        AdPlacement adPlacement = ads.AdManager.loadAd(config.getAdCode(), PLATFORM_KS, 4);
        if (adPlacement == null) {
            return;
        }
        String adId = adPlacement.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }

        orientation = config.getOrientation();
        // A cached ad is shown directly. If it is missing or no longer enabled, it is dropped and
        // a new one is loaded.
        if (adCache.containsKey(adId)) {
            rewardAd = adCache.get(adId);
            if (rewardAd == null || !rewardAd.isAdEnable()) {
                adCache.remove(adId);
                rewardAd = null;
                loadRewardAd(context, adId, videoListener);
                return;
            }
            showRewardAd(context, videoListener);
            return;
        }

        // Cleared so that an ad left over from another position does not make loadRewardAd return
        // early.
        rewardAd = null;
        loadRewardAd(context, adId, videoListener);
    }

    /**
     * posId is recorded even when the method returns early. adPosId must be a decimal number,
     * because Long.parseLong throws NumberFormatException otherwise.
     */
    private void loadRewardAd(Context context, String adPosId, final VideoAdListener videoListener) {
        posId = adPosId;

        if (rewardAd != null) {
            return;
        }
        KsScene mKsScene = new KsScene.Builder(Long.parseLong(adPosId)).build();
        mKsScene.setAdNum(1);
        // Without a load manager no request can be made, so the listener, if any, gets an error
        // right away.
        if (KsAdSDK.getLoadManager() == null) {
            if (videoListener != null) {
                videoListener.onError(8400, "激励视频异常");
            }
            return;
        }
        Map<String, String> _extraData = new HashMap<>();
        // 当存在服务器回调时候的透传自定义参数
        _extraData.put("thirdUserId", AdManager.getInstance().getImei());
        _extraData.put("extraData", Integer.toString(28));
        mKsScene.setRewardCallbackExtraData(_extraData);
        KsAdSDK.getLoadManager().loadRewardVideoAd(mKsScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (videoListener != null) {
                    videoListener.onError(i, s);
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Only the first ad is kept, matching setAdNum(1). A null or empty list produces
                // no callback to the listener.
                if (list != null && list.size() > 0) {
                    rewardAd = list.get(0);
                    adCache.put(adPosId, rewardAd);
                    showRewardAd(context, videoListener);
                }
            }
        });
    }

    /**
     * Does nothing when either argument is null, which is how ads loaded by preload stay unshown.
     */
    private void showRewardAd(final Context context, final VideoAdListener listener) {
        if (listener == null || context == null) {
            return;
        }

        // The interaction listener is set before showing, so every event during playback reaches
        // the caller.
        if (rewardAd != null && rewardAd.isAdEnable()) {
            rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // The shown ad is used up: clearing it and its cache entry lets the next load
                    // fetch a new one.
                    adCache.values().remove(rewardAd);
                    rewardAd = null;
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int err, int errCode) {
                    if (listener != null) {
                        listener.onVideoPlayError(err, errCode);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (listener != null) {
                        listener.onVideoPlayStart();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long skipTime) {
                }

                @Override
                public void onRewardVerify() {
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }

                @Override
                public void onExtraRewardVerify(int extraTYpe) {
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                }
            });

            // Vertical plays with the default config (null). Horizontal asks for landscape.
            if (orientation == AdRequestConfig.VIDEO_ORIENTATION_VERTICAL) {
                rewardAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
                rewardAd.showRewardVideoAd((Activity) context, config);
            }
        } else {
            ((Activity) context).finish();
        }
    }
}
