package com.sdk.core.module.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sdk.ad.data.entity.AdInfo;

import AdCallbacks.AdListener;
import app.ad.AdRepository;
import app.ads.AdFactory;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

/**
 * Base of the reward pop windows: the model, the feed ad under the reward, and the actions of its
 * buttons, which go to the opener registered under the pop window's id (the md5 of its fromUrl)
 * and close the pop window. AppRouter.closeNotification closes it from outside.
 */
public abstract class AdPopupActivity extends OrientationActivity {

    protected AdInfo cacheConfig;
    protected String popupId;
    protected AdRequestConfig adRequest;
    protected AdPlacement adInfo;
    protected int retryCount;
    protected boolean adShown;
    protected boolean adClicked;
    protected boolean adLoaded;
    protected boolean retried;
    protected String pendingAction;
    protected CountDownTimer countDownTimer;
    protected ImageView bgView;
    protected ImageView iconView;
    protected ImageView adImage;
    protected ImageView logoView;
    protected RelativeLayout layoutHolder;
    protected TextView titleView;
    private AdListener adHandler;

    /** The ad is on screen: the close controls start their countdown. */
    public abstract void onAdDone();

    /** The ad is not coming (none, or an error): the pop window goes on without it. */
    public abstract void onAdHidden();

    public abstract void startCloseCountdown();

    public abstract void onBeforeFinish();

    protected void handleAction(String action) {
        if (popupId != null && action != null) {
            AdRepository.getInstance().sendEvent(popupId, action);
        }
        finishPopup();
    }

    protected void finishPopup() {
        onBeforeFinish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }

    protected void registerFinishListener() {
        if (popupId != null) {
            AdRepository.getInstance().register("notification_popwindow_finish" + popupId, event -> finishPopup());
        }
    }

    protected void setBgImage(RelativeLayout container) {
        loadAd(container);
    }

    /** Loads the feed ad of the pop window's code into the container. */
    protected void loadAd(RelativeLayout container) {
        adHandler = adInfo == null ? null : AdFactory.createAd(adInfo, adRequest, this);
        if (adHandler == null) {
            startCloseCountdown();
            onAdHidden();
            return;
        }
        adHandler.requestAd(container, new AdListener.AdViewListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                adLoaded = true;
                onAdDone();
                onAdHidden();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                startCloseCountdown();
                onAdHidden();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupId != null) {
            AdRepository.getInstance().unregister("notification_popwindow_finish" + popupId);
        }
        if (adHandler != null) {
            adHandler.release();
        }
    }
}
