/*
 * Wraps one splash placement. showSplash checks that the SDK ad manager exists and that the
 * container is visible, then asks the SDK to load a splash ad. A SplashLoadListener receives the
 * result and fills the container. The isShow flag is read and written by SplashInteractionListener
 * through the static helpers, so onAdInfo fires once per instance.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import AdCallbacks.SplashContract;
import adsdk.AdManager;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashAd extends AdBase implements SplashContract {
    private boolean isShow = false;

    public SplashAd(AdRequestConfig param, AdPlacement config, String posId, Activity activity) {
        super(param, config, posId, activity, false);
    }

    public static boolean hasShown(SplashAd splashAd) {
        return splashAd.isShow;
    }

    /**
     * Returns the value it stored, so the call can be used inline.
     */
    public static boolean setShown(SplashAd splashAd, boolean shown) {
        splashAd.isShow = shown;
        return shown;
    }

    /**
     * The parameter named listener is a request config; only its user id goes into the slot. The
     * slot also takes the given ad id, one ad, and a fixed 1080x1920 size.
     */
    private AdSlot buildAdSlot(AdRequestConfig listener, String adId){
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(listener.getUserId())
                .build();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashContract.SplashListener listener) {
        // show always passes fromRealtime as false.
        showSplash(container, listener, false);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashContract.SplashListener listener, boolean fromRealtime) {
        // The report is created before any check, so it exists even when an early error returns.
        reportInfo = AdReport.create(this.listener, 1, getAdInfo());
        if(AdManager.getInstance().getTtAdManager() == null){
            logEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onError(2100, "启动图异常", getPosId());
            return;
        }

        // The container must be VISIBLE, not INVISIBLE or GONE; the loaded splash view is later
        // added to it.
        if(container.getVisibility() != View.VISIBLE) {
            logEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onError(2100, "启动图容器必须可见", getPosId());
            return;
        }

        TTAdNative adNativeLoader = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        logEvent("QFQSplashAd", "OnAdRequest", "");
        String mAdId = getAdInfo().getAdId();
        // 5000 is passed as the load timeout. Results arrive on a SplashLoadListener holding this
        // ad, the container and the caller's listener.
        adNativeLoader.loadSplashAd(buildAdSlot(this.listener, mAdId), new SplashLoadListener(this, container, listener), 5000);
    }
}
