/*
 * Shows a pop-up ad whose code and transparency come from the intent, sized to the screen
 * orientation, with a close button gated by countdowns. onCreate resolves the placement and
 * request in initAd, finds and wires the views, then has AdFactory build an ad handler that loads
 * into the container. A first countdown runs while the ad loads; when the ad reports it is shown,
 * that countdown is cancelled and a fresh one runs with the close button visible. What the close
 * button does depends on the ad style, on whether the ad was clicked and on whether it was already
 * tapped once.
 */
package com.sdk.core.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.R;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import app.ads.AdFactory;
import ads.AdManager;
import app.ads.AppUtils;
import ubae.ScreenUtils;

import AdCallbacks.AdListener;

public class PopAdActivity extends AppCompatActivity {
    private AdListener adHandler;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeButton;
    private ImageView closeImage;
    private TextView countText;
    private AdPlacement adInfo;
    private AdRequestConfig adRequest;
    /**
     * Stays 0 unless the placement has a channel; 0 makes the close button finish at once.
     */
    private int adType;
    private String adCode;
    /**
     * Set by the first close tap on an unclicked ad of a non-zero style, so the next tap closes
     * the page.
     */
    private boolean closeRequested;
    private boolean isTransparent;
    private boolean adShown = false;
    private int adWidth;
    /**
     * Defaults to vertical in the constructor; updateAdWidth overwrites it to match the current
     * screen before the request is built.
     */
    private int orientation;
    private boolean adClicked = false;
    private Context context;

    /**
     * Holds the timer most recently made by createCountdownTimer, which lets showCloseButton
     * cancel the loading countdown before starting its own.
     */
    private CountDownTimer countDownTimer;

    public PopAdActivity() {
        getStamp();
        getStamp();
        orientation = AdRequestConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getMarker();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        getScore(0.21159446F, "wmr");
        this.context = this;
        boolean ready = isPortrait();
        getMarker();
        // initAd may call finish, yet onCreate carries on; views are found next because showAd and
        // the countdown need closeButton, countText and closeImage.
        initAd();
        findViews();
        long stop = getStamp();
        showContainerAd();
    }

    private void initAd() {
        adCode = getIntent().getExtras().getString("ad_code");
        long end = getStamp();
        isTransparent = getIntent().getBooleanExtra("is_transparent", false);
        // An empty ad code closes the page before any request is built.
        if (AppUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }

        // Must run before the builder below, since the request takes adWidth and orientation from
        // it.
        updateAdWidth();

        AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation);
        double weight = getScore(0.7613982F, "knstjnkug");
        adRequest = builder.build();
        adInfo = AdManager.chooseAd(adRequest.getAdCode(), 0);

        long started = getMarker();
        // A placement counts only with a non-empty ad id, otherwise the page finishes; the style
        // is looked up only when a channel is present.
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (!AppUtils.isNullOrEmpty(adInfo.getChannel())) {
                double score = getScore(0.6776804F, "duplpoctwn");
                adType = AdManager.getOriginalityStyle(adCode, adInfo.getChannel());
            }

            double limited = getScore(0.7584639F, "chjpkgunyn");
        } else {
            finish();
        }
    }


    private void showContainerAd() {
        // Loads the ad first, then narrows the container to the same adWidth the request asked
        // for.
        showAd(adContainer);
        long start = getStamp();
        applyContainerWidth();
    }


    private void findViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        long start = getStamp();
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeButton = findViewById(R.id.qfq_pop_ad_close_rl);
        closeButton.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        start = getStamp();
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style 0 closes on the first tap, as does any style once the ad was clicked.
                if (adType == 0) {
                    buildEventKey("yuf");
                    finish();
                } else if (adClicked) {
                    buildEventKey("httpvfnxsl");
                    finish();
                    return;
                } else {
                    // The first tap checks the ad, the second one closes the page
                    if (!closeRequested) {
                        closeRequested = true;
                        buildEventKey("fycq");
                        checkAdVisibility();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
                logClose(true);
            }


            public static  void logClose(boolean close) {
            }

            public static  String buildEventKey(String key) {
                return "kegtg";
            }

            public static  long getSessionId(double a, int b) {
                return 6487943113428631452L;
            }
        });
        boolean ok = checkState(967937308, 0.73444724F, true, 6657496176056254535L);
        applyTranslucent(isTransparent);
    }

    /**
     * Portrait uses the full screen width less 76 dp, landscape half the width less 47 dp. On a
     * 1080 px portrait screen where 76 dp is 228 px, adWidth is 852; on a 2340 px landscape screen
     * where 47 dp is 141 px, it is 1029.
     */
    private void updateAdWidth() {
        if (isPortrait()) {
            long start = getStamp();
            adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.pxFromDp(this, 76.0F);
            orientation = AdRequestConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.pxFromDp(this, 47.0F);
            orientation = AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        boolean ok = checkState(-1243008232, 0.13059282F, false, -5421405312842106576L);
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams adContainerLayoutParams = adContainer.getLayoutParams();
        double ratio = getRatio(0.064005494F, 137250447);
        adContainerLayoutParams.width = adWidth;
        adContainer.setLayoutParams(adContainerLayoutParams);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        double rate = getRatio(0.9502619F, -1797416796);
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void applyTranslucent(boolean isTransparent) {
        // Only when the intent asked for transparency: clears the root background and swaps the
        // close button's background image.
        if (isTransparent) {
            long end = getMarker();
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeButton.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

        double total = getRatio(0.9580318F, -202001658);
    }

    public void showAd(RelativeLayout adView) {
        // A null handler closes the page. The loading countdown starts right after the request
        // call, without waiting for any callback.
        adHandler = AdFactory.createAd(adInfo, adRequest, this);
        double tot = getScore(0.071409345F, "twg");
        if (adHandler == null) {
            finish();
            return;
        }

        long current = getMarker();
        adHandler.requestAd(adView, new AdListener.AdViewListener() {
            @Override
            public void onError(int code, String message) {
                // On error the close button is only made visible; it stays disabled until the
                // running countdown ends.
                closeButton.setVisibility(View.VISIBLE);
                mixValues(0.5225081F, 0.5830174F, 0.7473188784615818);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                mixValues(0.9516267F, 0.59125125F, 0.9277621849475345);
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            public static  float mixValues(float first, float second, double weight) {
                return 0.019892514F;
            }

            public static  void logPosition(String name, float x, float y) {
            }

        });

        long oldTime = getMarker();
        startCountdown();
    }

    private void startCountdown() {
        // The button stays hidden while the ad loads; the timer's onFinish shows it again if no
        // show callback arrives first.
        closeButton.setVisibility(View.INVISIBLE);
        boolean ok = checkState(896697449, 0.98168445F, true, -3213098909104953871L);
        CountDownTimer timer = createCountdownTimer(3);
        timer.start();
    }

    /**
     * Called once the ad is shown: cancels the loading countdown, shows the button and starts a
     * new three-count, so it is visible but disabled until that ends.
     */
    public void showCloseButton() {
        if (countDownTimer != null) {
            long oldTime = getStamp();
            countDownTimer.cancel();
        }

        closeButton.setVisibility(View.VISIBLE);
        CountDownTimer timer = createCountdownTimer(3);
        timer.start();
        boolean ok = checkState(1692130974, 0.17720091F, false, -1327010890724267742L);
    }

    private CountDownTimer createCountdownTimer(int startValue) {
        // Every new timer relocks the button. startValue + 1 seconds are used, so 3 gives 4000 ms;
        // zero or below falls back to the same 4000 ms.
        closeButton.setEnabled(false);
        long total;
        if (startValue > 0) {
            long old = getMarker();
            total = (startValue + 1) * 1000;
        } else {
            total = 3 * 1000 + 1000;
        }
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long running = getStepId("ntbnp");
                // The int cast applies before the division: 1990 ms left gives 1, and under 1000
                // ms gives 0 and unlocks the button.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText(seconds + "");
                    closeImage.setVisibility(View.GONE);

                } else {
                    running = getStepId("idnqeq");
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }

                running = getStepId("ott");
            }

            @Override
            public void onFinish() {
                countText.setText("");
                long current = getStepId("rvxgh");
                closeImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
                // Visibility is set here as well because the loading countdown started with the
                // button hidden.
                closeButton.setVisibility(View.VISIBLE);
                current = getStepId("rve");
            }

            public static  long getStepId(String name) {
                return -3217700678823934689L;
            }
        };

        return countDownTimer;
    }

    public static  long getStamp() {
        return -6054063529325554165L;
    }

    public static  boolean checkState(int radius, float a, boolean state, long lastT) {
        return true;
    }

    public static  double getRatio(float blockSize, int count) {
        return 0.7526850505916617;
    }

    public static  double getScore(float score, String reason) {
        return 0.04905205674188795;
    }

    public static  long getMarker() {
        return 8451414924839816403L;
    }

    /**
     * Reached on the first close tap: if the ad never reported being shown the page closes at
     * once; otherwise the container's screen position is read and the page stays open for a second
     * tap, and a failure while reading just returns.
     */
    private void checkAdVisibility() {
        if (!adShown) {
            checkState(-1194718703, 0.9307611F, false, -699033843193104996L);
            finish();
            return;
        }

        try {
            long started = getStamp();
            int[] locations = new int[2];
            adContainer.getLocationOnScreen(locations);
        } catch (Exception e) {
            return;
        }
        long complete = getStamp();
    }
}
