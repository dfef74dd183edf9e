/*
 * Wraps a feed-style native ad from the ad SDK and implements the cache trigger's delegate
 * interface through loadAdAsync, showAd and notifyError. loadAd must run before showAd, because it
 * stores the container that showAd attaches the shared ATNativeAdView to. On each show, listeners
 * are bound to the ad so that clicks and impressions update the report info, reach the risk
 * monitor and call the caller's view listener. Closing the ad clears the container. The size is
 * the screen width minus 76dp, with a height of 0.8 times that width, and it is used both for the
 * load request and for the view.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import AdCallbacks.AdListener;
import ad.contract.AdCallback;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import ubae.ScreenUtils;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class FeedNativeAdAdapter extends AdBase implements AdListener, AdCallback, AdCacheTrigger.AdDelegate<NativeAd, AdListener.AdViewListener> {
    /**
     * Replaced on every loadAdAsync call; its load callback reads the ad from whatever loader this
     * field holds when the callback fires.
     */
    public ATNative nativeLoader = null;
    private ViewGroup container;

    /**
     * Last ad fetched by loadAdAsync, kept here as well as handed to the cache callback.
     */
    public com.anythink.nativead.api.NativeAd nativeAd;
    /**
     * One view created in the constructor and reused for every ad this adapter shows.
     */
    private ATNativeAdView nativeAdView;

    private AdCacheTrigger loader;

    public FeedNativeAdAdapter(AdRequestConfig config, AdPlacement adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        nativeAd = null;

        // Built once per adapter; forwardAdInfo may later overwrite its platform, code id and ecpm
        // with values from the ad actually served.
        reportInfo = AdReport.create(config, 0, getAdInfo());

        nativeAdView = new ATNativeAdView(getActivity());

        String adSrc = getAdInfo().getChannel();

        // A null ad id becomes an empty string, so the trigger always receives a non-null id
        // alongside the channel.
        loader = new AdCacheTrigger(adSrc, 0, getAdInfo().getAdId()==null ? "" : getAdInfo().getAdId());
    }

    /**
     * Rebinds the event and dislike listeners on the given ad each time showAd runs, so SDK events
     * go to the listener of the current show.
     */
    private void bindAdListeners(com.anythink.nativead.api.NativeAd ad, AdListener.AdViewListener adVieListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                {
                    // Report info is updated first; then the click is logged, passed to the
                    // listener and recorded with the risk monitor under an id resolved from the
                    // serving network's name and the show id.
                    forwardAdInfo(atAdInfo);

                    logEvent("QFQFeedAd", "onAdClicked", "");
                    if (adVieListener != null) adVieListener.onAdClicked();

                    String showId = atAdInfo.getShowId();
                    String channel = AppUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                    String reqId = resolveRequestId(channel, showId);
                    AdRiskMonitor.getInstance().recordClick(reqId, 5, channel);
                }
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {//展示的回调
                {
                    String showId = atAdInfo.getShowId();
                    // The SDK's eCPM value is passed on in its string form.
                    String ecpm = String.valueOf(atAdInfo.getEcpm());
                    String channel = AppUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                    forwardAdInfo(atAdInfo);

                    String reqId = resolveRequestId(channel, showId);
                    AdRiskMonitor.getInstance().recordShow(reqId, 5, ecpm, channel);

                    logEvent("QFQFeedAd", "onAdShow", "");
                    if (adVieListener != null) adVieListener.onAdShow();
                }
            }
        });

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Closing empties the whole container, which also detaches the ad view; the next
                // showAd adds it back.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    /**
     * Has no body; the trigger is released from loadAd instead, when a non-cached load starts.
     */
    @Override
    public void release() {

    }

    //-- API接口 ------------------------------------------------------------------------

    @Override
    public void setErrorListener(@NonNull AdErrorListener eventListener) {
        // Rather than only storing the listener, this starts a request through the trigger with
        // this adapter as the delegate.
        loader.requestAd(this, eventListener);
    }

    @Override
    public void requestAd(ViewGroup adContainer, @NonNull AdListener.AdViewListener eventListener) {
        loadAd(adContainer, eventListener, false);
    }


    //-- 广告加载相关 --------------------------------------------------------------------

    @Override
    public void showAd(com.anythink.nativead.api.NativeAd nativeViewObj, AdListener.AdViewListener eventListener) {
        // The view is emptied on every show and added to the stored container only when it has no
        // parent. For example, on a 1080px-wide screen where 76dp is 228px, the view is 852 by
        // 681.
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            if (nativeAdView.getParent() == null) {
                int cWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
                container.addView(nativeAdView, new ViewGroup.LayoutParams(cWidth, (int) (cWidth * 0.8)));
            }
        }

        bindAdListeners(nativeViewObj, eventListener);

        // If rendering throws, the exception is dropped, and the view is still made visible and
        // prepared exactly as on the normal path.
        try {
            nativeViewObj.renderAdContainer(nativeAdView, null);
        } catch (Exception ignored) {
            nativeAdView.setVisibility(View.VISIBLE);
            nativeViewObj.prepare(nativeAdView, (ATNativePrepareInfo) null);
            return;
        }
        nativeAdView.setVisibility(View.VISIBLE);
        nativeViewObj.prepare(nativeAdView, (ATNativePrepareInfo) null);
    }

    //-  缓存加载 ---------------------------------------------------

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<com.anythink.nativead.api.NativeAd> cb) {
        // Creates a new loader for the placement's ad id on every call; a success hands the ad to
        // cb, and a failure reports code 12000.
        nativeLoader = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {@Override
        public void onNativeAdLoaded() {
            // If the loader field has been cleared by the time the ad arrives, cb gets an error
            // instead of a success.
            if (nativeLoader != null) {
                nativeAd = nativeLoader.getNativeAd();

                if (cb != null) {
                    cb.onSuccess2(getAdInfo().getAdId(), nativeAd);
                }
            } else {
                if (cb != null) {
                    cb.onError2(12000, "没广告返回");
                }
            }
        }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK's own error code and full info are folded into the message, while the
                // code passed to cb stays 12000.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());

                if (cb != null) {
                    cb.onError2(12000, errMsg);
                }
            }
        });

        // The suggested size passed to the network is the same formula showAd uses for the view,
        // so the two must change together.
        int cWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);

        Map<String, Object> extras = new HashMap<>();
        extras.put("key_width", cWidth);//返回给媒体的建议的宽
        extras.put("key_height", (int) (cWidth * 0.8));//返回给媒体的建议的高
        extras.put("gdtad_height", -2);
        nativeLoader.setLocalExtra(extras);
        // The extras are set before makeAdRequest so that the request carries the suggested width
        // and height.
        nativeLoader.makeAdRequest();
    }

    //-- 智能加载 ---------------------------------------------------------------------------

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull AdListener.AdViewListener eventListener, boolean isCache) {
        // The container is stored before the request because showAd and the close button both
        // depend on it.
        this.container = adContainer;

        // requestAd always comes here with isCache false, so the loader is released before
        // each new request.
        if (!isCache) {
            loader.release();
        }

        loader.request(this, eventListener);
    }

    //error消息处理
    @Override
    public void notifyError(int code, String msg, AdListener.AdViewListener eventListener) {
        // Logs the error, then forwards the code and message unchanged; with a null listener, only
        // the log happens.
        logEvent("QFQFeedAd", "onError", msg);
        if (eventListener != null) {
            eventListener.onError(code, msg);
        }
    }

    private void forwardAdInfo(ATAdInfo atAdInfo) {
        // A null ad info leaves the report untouched.
        if (atAdInfo == null) {

            return;
        }
        // 转换数据
        if (reportInfo != null && "top_un".equals(reportInfo.getPlatform())) {
            String channel = AppUtils.getPlatformName(atAdInfo.getNetworkFirmId());

            if (!AppUtils.isNullOrEmpty(channel)) {
                reportInfo.platform(channel);
            }

            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // The replaced platform literal is kept in extValue, while codeId takes the network's
            // own placement id.
            reportInfo.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }

    }
}
