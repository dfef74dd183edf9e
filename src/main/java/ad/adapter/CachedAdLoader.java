/*
 * Answers cache queries and starts ad loads for each ad format on behalf of one Activity. Every
 * is...Cached method goes through checkCache, which asks AdManager to choose a placement for the
 * code and a numeric type, then asks AdCacheTrigger whether that channel holds a cached ad. Most
 * load methods build an AdRequestConfig for the code, get an ad object from AdLoaderFactory, and,
 * when that object is an AdCallback, forward its error and success events to the caller's
 * AdListener. Otherwise the caller gets error 500 at once. Every load method returns this, so
 * calls can be chained.
 */
package ad.adapter;

import android.app.Activity;

import ad.contract.AdCallback;
import AdCallbacks.ExpressAdContract;
import AdCallbacks.AdLoader;
import AdCallbacks.NativeContract;
import AdCallbacks.InteractionContract;
import AdCallbacks.InterstitialContract;
import AdCallbacks.RewardAd;
import ad.listener.AdErrorListener;
import app.ad.AdLoaderFactory;
import ads.AdManager;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

public class CachedAdLoader implements AdLoader {

    /**
     * Supplies the display metrics used for the feed widths and is passed to each AdLoaderFactory
     * call.
     */
    private final Activity activity;

    public CachedAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isFullscreenCached(String pos) {
        return checkCache(pos, 5);
    }

    @Override
    public boolean isRewardVideoCached(String pos) {
        return checkCache(pos, 7);
    }

    @Override
    public boolean isSplashCached(String pos) {
        return checkCache(pos, 1);
    }

    @Override
    public boolean isFeedCached(String pos) {
        // Feed and native-feed checks both pass type 0, so they report the same cache state for a
        // given code.
        return checkCache(pos, 0);
    }

    @Override
    public boolean isInteractionCached(String code) {
        return checkCache(code, 3);
    }

    @Override
    public boolean isVideoCached(String code) {
        return checkCache(code, 4);
    }

    @Override
    public boolean isNativeFeedCached(String code) {
        return checkCache(code, 0);
    }

    @Override
    public AdLoader loadFromCache(String code, AdListener listener) {
        // Requests a 1080x1920 accepted view size, the same size loadFullscreen and loadVideo use.
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        ExpressAdContract ad = AdLoaderFactory.loadDefault(config, activity);
        // Only an AdCallback can report back. The anonymous listener forwards onError and
        // onSuccess unchanged and drops them when listener is null.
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
            // Because instanceof is false for null, a null factory result also ends here with
            // error 500 and the fixed message.
            listener.onError(500, "未实现缓存加载");
        }

        return this;
    }

    /**
     * Shared by every is...Cached method. A null ad id from the chosen placement becomes an empty
     * string before the lookup, so AdCacheTrigger never receives a null id; the channel is passed
     * on as returned.
     */
    private boolean checkCache(String code, int type) {
        AdPlacement placement = AdManager.chooseAd(code, type);
        String channel = placement.getChannel();
        String adId = placement.getAdId();
        if(adId == null) adId = "";
        return AdCacheTrigger.hasCachedAd(channel, type, adId);
    }

    @Override
    public AdLoader loadInteraction(String code, AdListener listener) {
        // Interaction requests set interactionType(1) instead of an accepted view size.
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .interactionType(1)
                .build();
        InteractionContract ad = AdLoaderFactory.loadInteraction(config, activity);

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
    public AdLoader loadFullscreen(String code, AdListener listener) {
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
    public AdLoader loadNativeFeed(String code, AdListener listener) {
        try{
            // The width is the screen width minus 76dp, rounded to whole pixels. For example,
            // widthPixels 1080 at density 3.0 gives padding (int)(228 + 0.5) = 228, so width =
            // 852.
            int containerWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = containerWidth - padding;

            // Height is passed as 0 together with the computed width.
            AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                    .adViewAcceptedSize(width, 0)
                    .build();
            NativeContract ad = AdLoaderFactory.loadNative(config, activity);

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
    public AdLoader loadVideo(String code, AdListener listener) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // loadTypeFour returns a RewardAd, whose events reach the caller through the same bridging
        // as the other formats.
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
    public AdLoader loadSplash(String code, AdListener listener) {
        // Splash ads are not loaded through this class; the listener always receives error 500
        // with the fixed message.
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdLoader loadFeed(String code, AdListener listener) {
        // Uses the same width calculation as loadNativeFeed, but the ad comes from
        // AdLoaderFactory.loadFallbackSlot.
        try{
            int containerWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = containerWidth - padding;
            AdRequestConfig config = new AdRequestConfig.Builder().adCode(code)
                    .adViewAcceptedSize(width, 0)
                    .build();

            AdCallbacks.AdListener ad = AdLoaderFactory.loadFallbackSlot(config, activity);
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
