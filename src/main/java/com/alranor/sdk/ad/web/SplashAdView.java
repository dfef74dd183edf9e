package com.alranor.sdk.ad.web;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.core.AdWebLauncher;

import com.alranor.sdk.AppResources;
import welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6.AdResponse;
import com.alranor.sdk.ad.widget.skip.CountdownSkipView;

import java.lang.ref.WeakReference;

public class SplashAdView extends WebAdBaseView implements app.ads.core.SplashAdView {
    private SplashAdListener interactionListener;
    private WeakReference<Activity> activityRef;
    private AdResponse adModel;
    private CountdownSkipView skipView;
    private boolean skipStarted = false;
    private boolean skipped = false;

    public SplashAdView(Context context) {
        super(context);
    }

    public SplashAdView(Context context, AdResponse adResponse) {
        super(context);
        this.activityRef = new WeakReference<>((Activity) context);
        this.adModel = adResponse;

        View root = RelativeLayout.inflate(getContext(), AppResources.layout.qfq_self_splash_ad, this);
        webView = root.findViewById(AppResources.id.qfq_self_splash_webView);
        skipView = root.findViewById(AppResources.id.qfq_self_splash_skipView);
        configureWebView(webView);

        // 4秒后倒计时仍未启动，则强制回调展示结束
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!skipStarted) {
                    if (getInteractionListener() != null) {
                        getInteractionListener().onAdTimeOver();
                    }
                }
            }
        }, 4000);
    }

    @Override
    public void setAdInteractionListener(SplashAdListener listener) {
        interactionListener = listener;
    }

    public SplashAdListener getInteractionListener() {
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

    // 计算视图中心点并获取其屏幕坐标
    private void reportScreenPosition() {
        try {
            int w = webView.getMeasuredWidth();
            int h = webView.getMeasuredHeight();
            int w2 = w / 2;
            Math.random();
            int h2 = h / 2;
            Math.random();
            int[] position = new int[2];
            webView.getLocationOnScreen(position);
        } catch (Exception ignored) {
        }
    }

    public class SplashJsBridge {

        private SplashJsBridge() {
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
                        startSkipCountdown(5);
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
                            skipped = true;
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void openInnerUrl(final String url, String extendMsg, String tracks) {
            if (getActivityRef() != null && getActivityRef().get() != null) {
                AdWebLauncher.reportAction(tracks, "openInnerUrl", url, -1);
                AdWebLauncher.openWebPage(getActivityRef().get(), url, extendMsg, tracks);
            }
        }
    }

    private WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    private AdResponse getAdModel() {
        return adModel;
    }

    @Override
    public void addJsBridge() {
        if (webView != null) {
            webView.addJavascriptInterface(new SplashJsBridge(), "QFQAd");
        }
    }

    private void startSkipCountdown(int second) {
        skipStarted = true;
        skipView.setCountDownTimeMillis(second * 1000);
        skipView.setVisibility(VISIBLE);
        skipView.startCountdown();

        skipView.setProgressChangeListener(new CountdownSkipView.CountdownListener() {
            @Override
            public void onProgress(int progressPercent) {
                // 进度超过80%且尚未处理时，记录屏幕位置
                if (progressPercent > 80 && !skipped && getAdModel().getOriginalityStyle() > 0) {
                    skipped = true;
                    reportScreenPosition();
                }
            }

            @Override
            public void onFinish() {
                if (getInteractionListener() != null) {
                    getInteractionListener().onAdTimeOver();
                }
            }
        });

        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getInteractionListener() != null) {
                    // 首次点击时记录屏幕位置，否则回调跳过
                    if (!skipped && getAdModel().getOriginalityStyle() > 0) {
                        skipped = true;
                        reportScreenPosition();
                    } else {
                        getInteractionListener().onAdSkip();
                    }
                }
            }
        });
    }
}
