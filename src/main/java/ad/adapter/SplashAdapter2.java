/*
 * Loads and shows splash ads through ATSplashAd, with an AdCacheTrigger loader that works back
 * through this adapter as its AdDelegate. showSplash stores the container, rejects it unless it is
 * visible, and asks the loader to request. loadAdAsync creates the ATSplashAd with a listener that
 * reports only load results, sizes the container to the screen and starts loading. showAd then
 * swaps that listener by reflection for one that reports show, click and dismiss. loadAdAsync
 * reads the container field, so that field must be set before a load starts, and the shown flag
 * limits showAd to one show per adapter.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.contract.AdCallback;
import AdCallbacks.SplashContract;
import ad.listener.AdErrorListener;
import ad.risk.AdRiskMonitor;
import app.ads.AppUtils;
import app.ads.LogUtils;

/**
 * Topon开屏Ad适配器
 */
public class SplashAdapter2 extends AdBase implements SplashContract,AdCallback,
        AdCacheTrigger.AdDelegate<ATSplashAd, SplashContract.SplashListener> {

    /**
     * Topon splash provider
     */

    public ATSplashAd splashAd;

    /**
     * Set to true in showAd after the ad is shown and never cleared in this class; it blocks
     * repeat shows and gates onAdInfo.
     */
    private boolean shown =false;


    /**
     * Load timeout in milliseconds passed to the ATSplashAd constructor; when it expires,
     * onAdLoadTimeout reports error 12100.
     */
    private static final int TIMEOUT_MS =10000;

    /**
     * Stored by showSplash; loadAdAsync uses it to size the ad and post error callbacks, and
     * showAd uses it as the show target.
     */
    private ViewGroup container;
    private AdCacheTrigger loader;


    public SplashAdapter2(AdRequestConfig adInfo, AdPlacement beanValue, String poiId, Activity activity) {
        super(adInfo, beanValue, poiId, activity,false);
        reportInfo=AdReport.create(adInfo,1,this.getAdInfo());
        loader=new AdCacheTrigger<>(getAdInfo().getChannel(),1,getAdInfo().getAdId()!=null ? getAdInfo().getAdId():"");
    }

    public static ViewGroup getContainer(SplashAdapter2 adapter) {return adapter.container;}

    public static void reportEcpmOf(SplashAdapter2 adapter, ATAdInfo info) {adapter.reportEcpm(info);}

    public static boolean isShown(SplashAdapter2 adapter) {return adapter.shown;}

    /**
     * Rewrites reportInfo only while its platform is still "top_un". If a platform name resolves,
     * the platform changes and later calls skip the block; if the name is empty, the code id and
     * ecpm are rewritten on every call.
     */
    private void reportEcpm(ATAdInfo info){
        if (info==null)
            return;
        if (reportInfo!=null && "top_un".equals(reportInfo.getPlatform())) {
            String platformName= AppUtils.getPlatformName(info.getNetworkFirmId());
            if (!AppUtils.isNullOrEmpty(platformName))
                reportInfo.platform(platformName);
            String ecpm=String.valueOf(info.getEcpm());
            String codeId=info.getNetworkPlacementId();
            reportInfo.codeId(codeId).ecpm(ecpm).extValue("top_un");
        }
    }

    /**
     * Used only by showAd, which swaps this listener in for the load listener.
     */
    private ATSplashExListener createSplashListener(SplashListener listener){
        return new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                reportEcpm(atAdInfo);
                logEvent("QFQSplashAd", "onAdClicked", "");
                if(listener!=null)
                    listener.onAdClicked();
                // The request id comes from the show id and the platform from the network firm id,
                // matching what onAdShow records.
                String requestId=atAdInfo.getShowId();
                String platform=AppUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                requestId=resolveRequestId(platform,requestId);
                AdRiskMonitor.getInstance().recordClick(requestId,3,platform);

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logDebug("Splash_TopOn","onAdDismiss");
                reportEcpm(atAdInfo);
                logEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener!=null)
                    listener.onTimeout();

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logDebug("QfqAdInfo","AdId:" + getAdInfo().getAdId() + " splash:" + atAdInfo.toString());
                LogUtils.logDebug("Splash_TopOn","onAdShow");
                String requestId=atAdInfo.getShowId();
                String ecpm=String.valueOf(atAdInfo.getEcpm());
                String platform=AppUtils.getPlatformName(atAdInfo.getNetworkFirmId());
                reportEcpm(atAdInfo);
                requestId=resolveRequestId(platform,requestId);
                AdRiskMonitor.getInstance().recordShow(requestId,3,ecpm,platform);
                onAdEvent("QFQSplashAd", "onAdShow", "", requestId);
                // shown becomes true only after ad.show returns, so if the SDK fires onAdShow
                // inside that call, onAdInfo is skipped.
                if (listener!=null && shown)
                    listener.onAdInfo(null,String.valueOf(atAdInfo.getEcpm()));

            }

            // Load results are handled by the listener created in loadAdAsync, not here.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoaded(boolean b) {

            }
        };
    }

    @Override
    public void setErrorListener(@NonNull AdErrorListener listener)
    {
        // Unlike showSplash, this path does not set the container before the loader requests.
        loader.requestAd(this,listener);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashListener splashListener) {
        showSplash(viewGroup,splashListener,false);
    }

    @Override
    public void notifyError(int errorCode, String message, SplashListener listener) {
        logEvent("QFQSplashAd", "onError", message);
        if (listener!=null)
            listener.onError(12100,message,getPosId());
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<ATSplashAd> callback) {
        LogUtils.logDebug("Splash_TopOn","loadAdAsync");
        // This listener forwards only load outcomes; its show, click and dismiss callbacks stay
        // empty until showAd replaces it.
        splashAd = new ATSplashAd(getActivity(), getAdInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                // The boolean is ignored. splashAd is read when the callback fires, after the
                // constructor has assigned it.
                if (callback!=null )
                    callback.onSuccess2(getAdInfo().getAdId(),splashAd);
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback!=null ){
                    String msg=String.format("errCode:%s,errMsg:%s",adError.getCode(),adError.getFullErrorInfo());
                    // With a container, the error is posted to the view's message queue so the
                    // callback runs later on that view's thread; without one, it is called
                    // directly.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback!=null )
                                    callback.onError2(12100, msg);
                            }
                        });
                    } else {
                        if (callback!=null )
                            callback.onError2(12100, msg);
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback!=null)
                                callback.onError2(12100, "topon 超时");
                        }
                    });
                } else {
                    if (callback!=null)
                        callback.onError2(12100, "topon 超时");
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {}

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {}

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {}
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);

        // The existing params object is changed in place to the display size. For example, a
        // 1080x2340 display gives key_width 1080 and key_height 2340 in the local extras.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", params.width);
        localMap.put("key_height", params.height);
        localMap.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(localMap);
        // Local extras are set before loadAd so the load uses them.
        splashAd.loadAd();
    }

    @Override
    public void showAd(ATSplashAd ad, SplashListener listener) {
        // The guard lets each adapter show once; later calls do nothing.
        if (!shown) {
            try {
                // Replaces the private mListener field with the show-phase listener. If that
                // fails, the stack trace is printed and the ad still shows, with the load
                // listener's empty show callbacks.
                Field mListenerField = ad.getClass().getDeclaredField("mListener");
                mListenerField.setAccessible(true);
                mListenerField.set(ad, createSplashListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logDebug("Splash_TopOn","showAd in");
            ad.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull SplashListener splashListener,boolean force) {

        logEvent("QFQSplashAd", "OnAdRequest", "");
        container = viewGroup;
        // An invisible container gets error 12100 and no load is requested, but the container has
        // already been stored.
        if (container.getVisibility() != View.VISIBLE) {
            splashListener.onError(12100, "启动图容器必须可见", getPosId());
            return;
        }
        // force false releases the loader before requesting, and force true requests directly.
        if (!force)
            loader.release();
        loader.request(this,splashListener);
    }
}
