package ad.adapter;

import android.app.Activity;

import ad.callbacks.AdCallback;
import ad.callbacks.AdHandle;
import ad.callbacks.AdLoader;
import ad.callbacks.BannerAd;
import ad.callbacks.ExpressAd;
import ad.callbacks.InteractionContract;
import ad.callbacks.InterstitialContract;
import ad.callbacks.RewardAd;
import ad.listener.AdErrorListener;
import app.ad.AdLoaderFactory;
import app.ads.AdManager;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * Builds an AdRequestConfig per call and passes the loaded ad's error and success events on to the
 * caller's AdListener. Each load method returns this so calls can be chained. Most load methods
 * check the listener for null before calling it.
 */
public class CachedAdLoader implements AdLoader {

    private final Activity activity;

    public CachedAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isInterstitialCached(String pos) {
        return checkCache(pos, 5);
    }

    @Override
    public boolean isRewardVideoCached(String pos) {
        return checkCache(pos, 7);
    }

    @Override
    public boolean isFeedCached(String pos) {
        return checkCache(pos, 1);
    }

    @Override
    public boolean isDrawCached(String pos) {
        // Draw and native pass the same type value, so they share one cache lookup.
        return checkCache(pos, 0);
    }

    @Override
    public boolean isSplashCached(String code) {
        return checkCache(code, 3);
    }

    @Override
    public boolean isBannerCached(String code) {
        return checkCache(code, 4);
    }

    @Override
    public boolean isNativeCached(String code) {
        return checkCache(code, 0);
    }

    @Override
    public AdLoader loadFromCache(String code, AdListener listener) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdHandle ad = AdLoaderFactory.loadDefault(config, activity);
        // Only handles that implement AdCallback can report results. Any other result, including
        // null, is reported to the listener at once as error 500.
        if(ad instanceof AdCallback) {
            ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if(listener != null) listener.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if(listener != null) listener.onSuccess();
                }
            });
        } else if(listener != null) {
            listener.onError(500, "未实现缓存加载");
        }

        return this;
    }

    /**
     * Resolves the placement for this code and type, then asks AdCacheTrigger whether that channel
     * already holds an ad.
     */
    private boolean checkCache(String code, int type) {
        AdPlacement placement = AdManager.chooseAd(code, type);
        String channel = placement.getChannel();
        String adId = placement.getAdId();
        // A null ad id is passed on as an empty string, so the lookup always gets a non-null id.
        if(adId == null) adId = "";
        return AdCacheTrigger.hasCachedAd(channel, type, adId);
    }

    @Override
    public AdLoader loadRewardVideoAd(String code, AdListener listener) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .interactionType(1)
                .build();
        InteractionContract ad = AdLoaderFactory.loadDrawVideo(config, activity);

        if(ad instanceof AdCallback) {
            ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if(listener != null) listener.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if(listener != null) listener.onSuccess();
                }
            });
        } else if(listener != null) {
            listener.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public AdLoader loadInterstitialAd(String code, AdListener listener) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialContract ad = AdLoaderFactory.loadFullscreen(config, activity);

        if(ad instanceof AdCallback) {
            ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if(listener != null) listener.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if(listener != null) listener.onSuccess();
                }
            });
        } else if(listener != null) {
            listener.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public AdLoader loadFeedAd(String code, AdListener listener) {
        // The try also covers listener calls made during this method, so an exception thrown by
        // the listener here is swallowed as well.
        try{
            int containerWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Converts 76 dp to pixels, rounded to the nearest pixel. For example, density 3.0
            // gives (int)(228 + 0.5) = 228 px, so a 1080 px wide screen requests 852 px.
            int padding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = containerWidth - padding;

            AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                    .adViewAcceptedSize(width, 0)
                    .build();
            ExpressAd ad = AdLoaderFactory.loadExpress(config, activity);

            if(ad instanceof AdCallback) {
                ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                    @Override
                    public void onError(int code, String message) {
                        if(listener != null) listener.onError(code, message);
                    }

                    @Override
                    public void onSuccess() {
                        if(listener != null) listener.onSuccess();
                    }
                });
            } else if(listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }catch (Throwable e){
            // failures while loading are ignored
        }
        return this;
    }

    @Override
    public AdLoader preloadAd(String code, AdListener listener) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Preloading always goes through loadTypeFour with a fixed 1080x1920 size.
        RewardAd ad = AdLoaderFactory.loadTypeFour(config, activity);

        if(ad instanceof AdCallback) {
            ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if(listener != null) listener.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if(listener != null) listener.onSuccess();
                }
            });
        } else if(listener != null) {
            listener.onError(500, "未实现缓存加载");
        }

        return this;
    }

    @Override
    public AdLoader loadUnsupportedAd(String code, AdListener listener) {
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdLoader loadBannerAd(String code, AdListener listener) {
        // Uses the same width calculation as loadFeedAd, so keep the 76 dp margin in step between
        // the two.
        try{
            int containerWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = containerWidth - padding;
            AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                    .adViewAcceptedSize(width, 0)
                    .build();

            BannerAd ad = AdLoaderFactory.loadFallbackSlot(config, activity);
            if (ad instanceof AdCallback) {
                ((AdCallback) ad).setErrorListener(new AdErrorListener() {
                    @Override
                    public void onError(int code, String message) {
                        if(listener != null) listener.onError(code, message);
                    }

                    @Override
                    public void onSuccess() {
                        if(listener != null) listener.onSuccess();
                    }
                });
            } else if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }catch (Throwable e){
            // failures while loading are ignored
        }
        return this;
    }
}
