/*
 * Receives the SDK's splash load result for one SplashAd. On success it puts the splash view into
 * the container and attaches download and interaction listeners. A null ad, an error or a timeout
 * is reported to the caller as code 2100.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import AdCallbacks.SplashContract;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAd splashAd;
    public final ViewGroup group;
    public final SplashContract.SplashListener callback;

    public SplashLoadListener(SplashAd splashAd, ViewGroup group, SplashContract.SplashListener callback){
        this.splashAd = splashAd;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad counts as a failure and uses the same 2100 code as the other errors.
        if (ad == null) {
            splashAd.logEvent("QFQSplashAd", "onError", "广告为空");
            callback.onError(2100, "启动图异常", splashAd.getPosId());
            return;
        }

        // Clearing first leaves the splash view as the container's only child.
        group.removeAllViews();
        View view = ad.getSplashView();
        group.addView(view);

        // Both listeners receive this object, so they can reach the ad, the container and the
        // callback.
        ad.setDownloadListener(new AppDownloadListener(this));

        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onError(int i, String s) {
        splashAd.logEvent("QFQSplashAd", "onError", s);
        // The error is posted to the container's queue, so the callback runs on the UI thread;
        // onTimeout below calls back directly instead.
        group.post(new ErrorPostRunnable(this, s));
    }

    @Override
    public void onTimeout() {
        splashAd.logEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        callback.onError(2100, "csj启动图广告加载超时", splashAd.getPosId());
    }
}
