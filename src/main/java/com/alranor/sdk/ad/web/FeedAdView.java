package com.alranor.sdk.ad.web;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.AppRouter;
import app.ads.core.AdViewProvider;
import app.ads.core.AdWebLauncher;

import com.alranor.sdk.AppResources;
import welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6.AdResponse;

import java.lang.ref.WeakReference;

public class FeedAdView extends WebAdBaseView implements AdViewProvider {
    private RelativeLayout rootLayout;
    private AdResponse adModel;
    private WeakReference<Activity> activityRef;
    public AdInteractionListener interactionListener;

    public FeedAdView(Context context) {
        super(context);
    }

    public FeedAdView(Context context, AdResponse adResponse, int width) {
        super(context);

        this.activityRef = new WeakReference<>((Activity) context);
        this.adModel = adResponse;

        View root = RelativeLayout.inflate(getContext(), AppResources.layout.qfq_self_feed_ad, this);
        webView = root.findViewById(AppResources.id.qfq_self_feed_ad_webView);
        rootLayout = root.findViewById(AppResources.id.qfq_ad_root_rl);

        configureWebView(webView);

        resizeToWidth(width);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    public void loadAdContent() {
        AdResponse.QfqActionInfo creativeContent = adModel.getModel().getAdsList().get(0);
        byte[] bytes = Base64.decode(creativeContent.getContent().getBytes(), Base64.DEFAULT);
        String jsContent = new String(bytes);
        webView.loadDataWithBaseURL(null, jsContent, "text/html", "utf-8", null);
    }

    @Override
    @NonNull
    public View getAdView() {
        return this;
    }

    @Override
    public void addJsBridge() {
        if (webView != null) {
            webView.addJavascriptInterface(new FeedJsBridge(), "QFQAd");
        }
    }

    public class FeedJsBridge {

        private FeedJsBridge() {
        }

        @JavascriptInterface
        public void onAdShow() {
            if (getActivityRef() != null && getActivityRef().get() != null) {
                getActivityRef().get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdShow();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            if (getActivityRef() != null && getActivityRef().get() != null) {
                getActivityRef().get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onError(code, message);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onAdClicked() {
            if (getActivityRef() != null && getActivityRef().get() != null) {
                getActivityRef().get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdClicked();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String extendMsg, String tracks) {
            if (getActivityRef() != null && getActivityRef().get() != null) {
                AdWebLauncher.reportAction(tracks, "openInnerUrl", url, -1);
                AdWebLauncher.openWebPage(getActivityRef().get(), url, extendMsg, tracks);
            }
        }

        @JavascriptInterface
        public void downloadApp(String downloadUrl, String name, String packageName, String tracksDetail) {
            AppRouter.downloadApp(getActivityRef().get(), downloadUrl, packageName, null, tracksDetail);
        }
    }

    private void resizeToWidth(int width) {
        AdResponse.QfqActionInfo creativeContent = adModel.getModel().getAdsList().get(0);
        RelativeLayout.LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        int height = (int) (((float) creativeContent.getHeight() / (float) creativeContent.getWidth()) * width);
        params.width = width;
        params.height = height;
        rootLayout.setLayoutParams(params);
    }

    private WeakReference<Activity> getActivityRef() {
        return activityRef;
    }
}
