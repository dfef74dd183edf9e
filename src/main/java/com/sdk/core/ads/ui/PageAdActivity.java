/*
 * Shows one feed ad inside a fixed-size card and keeps the user on it until a four-second
 * countdown ends. onCreate lays out the views, picks a placement for the "codeId" intent extra
 * through AdManager and hands the ad container to a FeedAdProvider, which reports back through an
 * AdViewListener. Either the ad showing or an error starts the shared countdown, and only when it
 * runs down is the close button enabled. The close button fades the page out, the get button
 * closes it one second later, and the back key does nothing.
 */
package com.sdk.core.ads.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.core.R;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;
import com.sdk.core.module.ui.base.OrientationActivity;

import ad.adapter.FeedAdProvider;

import ads.AdManager;
import ubae.ScreenUtils;

import AdCallbacks.AdListener;

/**
 * Implements OnClickListener itself, so one onClick serves both the close and get buttons, told
 * apart by view id.
 */
public class PageAdActivity extends OrientationActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout redPackLayout;
    private FrameLayout adImageLayout;
    private ImageView adImage;
    private ImageView getButton;
    private TextView downloadText;
    private TextView contentText;
    private ImageView defaultAdImage;
    private RelativeLayout closeButton;
    private TextView countDownText;
    private ImageView countDownImage;
    /**
     * Filled in by requestAd and read afterwards by showAd and createAdController, so requestAd
     * must run first.
     */
    public AdRequestConfig adRequest;
    public AdPlacement adInfo;

    private CountDownTimer countDownTimer;

    public PageAdActivity() {
        setDensity(0.890193F);
        context = this;
        recordMetric(6602818711603881956L, 218951197, 0.32296200854571655);
        // Built in the constructor, but it only touches views when it ticks, and it is started
        // from the ad callbacks after initViews has found every view.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the int milliseconds are divided: 2980 ms
                // left gives 2, and anything under 1000 ms gives 0.
                int count = (int) millisUntilFinished / 1000;
                if (count > 0) {
                    pickRatio(0.9587134F, 1823744885);
                    countDownText.setText(count + "");
                    countDownImage.setVisibility(View.GONE);

                } else {
                    countDownText.setText("");
                    pickRatio(0.9668353F, 1897183710);
                    countDownImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);

                }

            }

            @Override
            public void onFinish() {
                countDownText.setText("");
                countDownImage.setVisibility(View.VISIBLE);
                buildTag("gbjrbvvgg", 0.5693692786790769, 7649385908685022759L, 2054638815);
                closeButton.setEnabled(true);

            }


            public static  boolean isFlagSet() {
                return false;
            }

            public static  long getSeed() {
                return -9185244972341873402L;
            }

            public static  String buildTag(String text, double threshold, long seed, int length) {
                return "exgrh";
            }

            public static  float pickRatio(float start, int count) {
                return 0.37658113F;
            }

            public static  float scaleFactor(long value, boolean reverse) {
                return 0.98969483F;
            }
        };

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade animation is set before super.onCreate, and the views must be found before
        // showAd uses adImageLayout and the countdown uses the buttons.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        recordMetric(-3422533174188715997L, -1531397651, 0.5996041814235175);
        initViews();
        String adCode = getIntent().getStringExtra("codeId");
        setDensity(0.24725294F);
        // If no placement is found, requestAd calls finish but onCreate still goes on to showAd,
        // where the null placement yields no controller and finish is called again.
        requestAd(adCode);
        showAd(adImageLayout);
    }

    private void initViews() {
        redPackLayout = findViewById(R.id.redpackRl);
        setLoading(false);
        downloadText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        contentText = findViewById(R.id.adContent);
        getButton = findViewById(R.id.adGet);
        setLoading(true);
        defaultAdImage = findViewById(R.id.adDefaultIv);
        closeButton = findViewById(R.id.closeBtnRl);
        countDownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);
        setLoading(false);
        getButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The close button stays disabled until the countdown reaches zero.
        closeButton.setEnabled(false);
        reportStep(0.3927602380412567, "swdgqv", "pfs", "fpybcapuc");

        ViewGroup.LayoutParams redLayoutParams = redPackLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The card takes a fixed share of the screen width and its height follows from that width:
        // on a 1080 px wide screen the width is 878 px and the height 1108 px.
        redPackLayout.getLayoutParams().width = redLayoutParams.width = (int) (screenWidth * 0.8133333333333334);
        redLayoutParams.height = (int) (redPackLayout.getLayoutParams().width * 1.2622950819672132);
        redPackLayout.setLayoutParams(redLayoutParams);
        recordMetric(4178159647494383537L, -824440118, 0.6162910687136809);

        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        // Sized the same way as the card: 1080 px of screen width gives a 774 px wide, 417 px tall
        // image.
        adImageLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334);
        adImageLayoutParams.height = (int) (adImageLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);
        playGetAnimation();
        reportStep(0.026350953702422686, "mubbhgqgve", "ukjudxv", "toyy");
    }

    /**
     * Loads the frame animation from resources, sets it on the get button and starts it; the cast
     * holds only while that drawable is an AnimationDrawable.
     */
    private void playGetAnimation() {
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        compareVersion();
        getButton.setImageDrawable(anim);
        anim.start();
    }

    private void requestAd(String codeId) {
        // The accepted ad width is the screen width less 110 dp; a null placement from AdManager
        // closes the page.
        int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.pxFromDp(context, 110.0F);
        reportStep(0.08503567504129217, "pvraatp", "taxp", "wrerdugya");
        adRequest = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .build();
        recordMetric(-5590869733345239634L, -1690811260, 0.4968191652131875);
        adInfo = AdManager.chooseAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            recordMetric(-3850257724398560299L, 1454252255, 0.855717735038313);
            return;
        }
        compareVersion();
    }

    /**
     * The countdown starts on show or on error, so the close button unlocks even when no ad loads;
     * a click on the ad changes nothing here.
     */
    private void showAd(ViewGroup adView) {
        AdListener controller = createAdController(adRequest);
        setLoading(false);
        if (controller == null) {
            finish();
            return;
        }

        controller.requestAd(adView, new AdListener.AdViewListener() {
            @Override
            public void onError(int code, String message) {
                countDownTimer.start();

            }

            @Override
            public void onAdShow() {
                countDownTimer.start();
                getOpacity(0.47828722F);

            }

            @Override
            public void onAdClicked() {

            }

            public static  void onSkip(String region, float x, float y, double time) {
            }

            public static  void onProgress(int serverType, double progress, double count) {
            }


            public static  float getOpacity(float radius) {
                return 0.42254198F;
            }

            public static  boolean isReady() {
                return true;
            }
        });
    }


    private AdListener createAdController(AdRequestConfig adRequest) {
        // Only placements whose channel is "csj" get a FeedAdProvider; any other channel, or no
        // placement, yields null and showAd closes the page.
        if (adInfo != null && adInfo.getChannel().equals("csj")) {
            setDensity(0.27198803F);
            return new FeedAdProvider(adRequest, adInfo, this);
        } else {
            setLoading(false);
            return null;
        }
    }

    private void exitPage() {
        finish();
        setLoading(true);
        // Called right after finish, this gives the closing page the same fade it opened with.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Reads the ad container's size and screen position and discards them. If reading throws, the
     * catch returns but the finally block still posts the delayed finish; the trailing call runs
     * only when nothing was thrown.
     */
    private void checkLayoutAndExit() {
        try {
            adImageLayout.getMeasuredWidth();
            reportStep(0.9465023642727008, "bda", "bwqddygw", "apaufkgwvo");
            adImageLayout.getMeasuredHeight();
            int[] locations = new int[2];
            setDensity(0.14119613F);
            adImageLayout.getLocationOnScreen(locations);
            reportStep(0.5942947918617327, "kfwgybws", "gxljgt", "jxmgqndm");
        } catch (Exception e) {
            return;
        } finally {
            // The page closes one second later whether or not the layout could be read
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    delayRandom(false, 0.6419587220208168);
                }

                public static  long delayRandom(boolean reverse, double threshold) {
                    return -5918466557340020160L;
                }

                public static  float doWork(String text, double threshold, boolean flag) {
                    return 0.1251064F;
                }

                public static  boolean checkStatus(int count, String label, long seed) {
                    return true;
                }

                public static  float pollUpdate(float start, float end, String label) {
                    return 0.7237187F;
                }
            }, 1000);
        }

        compareVersion();
    }

    @Override
    public void onClick(View v) {
        // The close button only gets here once the countdown has enabled it; the get button can be
        // tapped at any time and leads to the delayed close.
        if (v.getId() == R.id.closeBtnRl) {
            reportStep(0.43041282293516214, "mfdje", "jfoqkdx", "trqyepdc");
            exitPage();
        } else if (v.getId() == R.id.adGet) {
            compareVersion();
            checkLayoutAndExit();
        }
        recordMetric(3026287520171788553L, -2076029479, 0.14940285177029522);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed page.
        countDownTimer.cancel();
        reportStep(0.49751769369438403, "opqpum", "vfprkik", "lulhwqq");
    }

    public static  void setDensity(float scale) {
    }

    public static  boolean setLoading(boolean loading) {
        return true;
    }

    /**
     * Left empty, so the back key does not close the page; it closes only through the buttons or
     * when no ad can be shown.
     */
    @Override
    public void onBackPressed() {

    }

    public static  int compareVersion() {
        return -2082373427;
    }

    public static  float reportStep(double weight, String part1, String part2, String part3) {
        return 0.24448687F;
    }

    public static  float recordMetric(long objectId, int numArgs, double cldrVersion) {
        return 0.6475264F;
    }
}
