/*
 * A RelativeLayout that shows a banner ad inside itself and refreshes it on a fixed interval using
 * a main-thread Handler. The interval, ad code and auto-load flag come from XML attributes. loadAd
 * throttles calls that arrive sooner than the interval, creates the loader once the host is a live
 * FragmentActivity, and registers a lifecycle observer so that resume reloads and pause cancels
 * pending reloads. Results reach an optional BannerCallback: true when an ad shows, and false on
 * an error, a close or a failure to create the loader.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.ads.core.network.model.AdRequestConfig;

import app.sdk.ads.R;

import AdCallbacks.BannerContract;
import adloader.AdLoaderFactory;

import app.ad2.AdUtils;

import ubae.ScreenUtils;

public class BannerAdView extends RelativeLayout {
    private long intervalMillis;
    private final String adCode;
    private BannerCallback callback;
    private final Handler handler;
    private BannerContract banner;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime in ms of the last show attempt; 0 means nothing has loaded yet, which turns off the
     * throttle in loadAd.
     */
    private long lastLoadTime;

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Pausing only cancels scheduled refreshes; the current banner stays in place.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancel pending refreshes first, because a queued loadAd running after banner is nulled
        // would build a new loader for a detached view.
        handler.removeCallbacksAndMessages(null);
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDetachedFromWindow();
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.QfqBannerAdView);
        // Defaults to 30000 ms when the attribute is absent.
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        // This runs before setCallback can be called, so a loader-creation failure here reports to
        // no callback.
        if (autoLoadBanner) {
            loadAd();
        }
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: reschedule for when the interval has elapsed
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // For example, with a 30000 ms interval, a last load at uptime 100000 and now at
            // 110000, the retry is posted 20000 ms later.
            handler.postDelayed(this::loadAd, intervalMillis - (now - lastLoadTime));
            return;
        }

        Context context = getContext();
        // Loading needs a FragmentActivity that is neither finishing nor destroyed; otherwise the
        // call does nothing and schedules nothing.
        if (!(context instanceof FragmentActivity) ||
                ((Activity) context).isFinishing() ||
                ((Activity) context).isDestroyed()) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) context;
        if (banner == null) {
            // Requests the full screen width, with 0 passed as the height.
            int widthPx = ScreenUtils.getScreenWidth(activity.getApplicationContext());
            AdRequestConfig config = new AdRequestConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(widthPx, 0)
                    .userId(AdUtils.getMemberId())
                    .build();
            banner = AdLoaderFactory.getInstance().createBannerLoader(config, activity);
            // The observer is registered at most once, even if the loader is rebuilt after a
            // detach.
            if (lifecycleObserver == null) {
                lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // The factory may return null; in that case the failure is reported and no refresh is
        // scheduled.
        if (banner == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }

        // The throttle counts from this show attempt, not from when the ad actually appears.
        lastLoadTime = SystemClock.uptimeMillis();
        // Clears the previous ad on the same loader before showing a new one.
        banner.destroy();
        banner.show(this, new BannerContract.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
        // Replaces any queued refresh, so only one periodic reload is ever pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
        // The new interval takes effect at once, so shortening it below the time already elapsed
        // triggers an immediate reload.
        loadAd();
    }


    public interface BannerCallback {
        void onResult(boolean success);
    }
}
