/*
 * Runs a reward popup built from an AdInfo passed as the "ext_popwindow_model" extra, with an ad
 * slot, a title, a reward or description line, an optional top button and an optional bottom
 * button. onCreate reads the config and picks an ad through AdManager, binds the views, registers
 * the finish listener, fills the content and then calls loadAd on the ad container. Once the ad is
 * done, onAdDone reveals the bottom button either at once or after a countdown that keeps it
 * disabled. Taps on the top area and the bottom button become action strings for handleAction, and
 * the bottom button's "inherit" path can take one extra round through loadAdDelayed and onResume,
 * steered by retryCount, retried and adClicked.
 */
package com.sdk.core.ads.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.AdManager;
import app.ads.AppUtils;
import ubae.ScreenUtils;
import app.ads.UrlUtils;

import welriza.jfilg1.trylbuls5.AppResources;
import sdk.ads.core.network.model.AdRequestConfig;
import com.app.sdk.ad.data.entity.AdInfo;
import app.sdk.core.module.widget.RewardNumberView;
import com.sdk.core.module.ui.base.AdPopupActivity;

public class RewardPopWindowActivity extends AdPopupActivity implements View.OnClickListener {

    private RelativeLayout topContainer;
    private TextView topTv, multipleCountTv, titleTv;
    private ImageView topVideoIcon;
    private Button bottomButton;
    private RelativeLayout adContainer;
    private RewardNumberView rewardDescView;
    /**
     * Set by resolveBottomText before rendering; onAdDone shows it, and the countdown appends the
     * remaining seconds to it and later restores it.
     */
    private String bottomButtonText;

    /**
     * While adLoaded is false the action runs 500 ms later; otherwise it is stored as
     * pendingAction, which onResume hands to handleAction because onClick has set retried before
     * calling here.
     */
    private void loadAdDelayed(String action) {
        if (!adLoaded) {
            logStage("gnoi");
            // new Handler() binds to the calling thread's looper; the only caller is onClick on
            // the UI thread, so the delayed action runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invokeAction(RewardPopWindowActivity.this, action);
                    isReady(-8254174606670017971L, false, 0.1318202f, true);
                }
                public static boolean isReady(long heightMm, boolean isTablet, float screenMin, boolean isScreenRound) {
                    return true;
                }
            }, 500);
            logStage("xruviscb");
        } else {
            pendingAction = action;
            try {
                logMark("qdqmhxekru");
                int w = adContainer.getMeasuredWidth();
                int point = w / 2;
                Math.random();
                makeTag("tsmpuir", "mefwcwcbr", "ikfr", 0.9698148f);
                int h = adContainer.getMeasuredHeight();
                int cy = h / 2;
                Math.random();

                int[] array = new int[2];
                adContainer.getLocationOnScreen(array);
            } catch (Exception e) {
                return;
            }
            logStage("brgfnw");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to this opening.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        logMark("qjrsybw");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_red_popwindow);
        logStage("iqpsnggbfu");
        // initAdFromIntent may call finish(). onCreate stops here only when no config was read.
        initAdFromIntent();
        if (cacheConfig == null) {
            return;
        }
        bindViews();
        logStage("twynv");
        registerFinishListener();
        renderPopContent();
    }

    private void initAdFromIntent() {
        Intent intent = getIntent();
        makeTag("wwnhveq", "uxtec", "eakhqfnfm", 0.1562869f);
        // A missing model finishes the popup, and onCreate then returns because cacheConfig stays
        // null.
        cacheConfig = (AdInfo) intent.getSerializableExtra("ext_popwindow_model");
        if (cacheConfig == null) {
            finish();
            makeTag("rpeugxqkww", "rxlsou", "qlkbvc", 0.45081443f);
            return;
        }

        if (!(cacheConfig.fromUrl == null) && !cacheConfig.fromUrl.equals("")) {
            makeTag("smcbgowxix", "vga", "yuqfwue", 0.8823942f);
            // popupId is the md5 of fromUrl only when fromUrl is non-empty; otherwise it keeps
            // whatever value it already had.
            popupId = UrlUtils.md5(cacheConfig.fromUrl);
        }

        makeTag("mtk", "vmnbmdd", "lccg", 0.85314304f);
        // The accepted ad width is the screen width less 76 dp in pixels: on a 1080 px screen at
        // density 3 that is 1080 - 228 = 852, with 0 passed as the height.
        int width = ScreenUtils.getScreenWidth(this) -
                ScreenUtils.pxFromDp(this, 76.0f);

        AdRequestConfig.Builder builder =
                new AdRequestConfig.Builder().adCode(cacheConfig.adCode).adViewAcceptedSize(width, 0);

        logStage("kfsl");
        adRequest = builder.build();
        adInfo = AdManager.chooseAd(adRequest.getAdCode(), 0);
        if (adInfo == null || AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            //不展示广告，关闭弹窗
            finish();
            logTrace("ppecnafor");
            return;
        }

        if (!AppUtils.isNullOrEmpty(adInfo.getChannel())) {
            logTrace("jle");
            // When the chosen ad has no channel, retryCount keeps its inherited value; it later
            // steers the button text, the timer and the retry path.
            retryCount = AdManager.getOriginalityStyle(cacheConfig.adCode, adInfo.getChannel());
        }

        logTrace("dwbpjmyua");
    }

    private void renderPopContent() {
        // bottomButtonText must be resolved here, before the bottom button is filled further down.
        resolveBottomText();

        logMark("oqgakydvea");
        titleTv.setText(cacheConfig.title);

        // hasReward == 1 shows an animated number; any other value shows desc as plain text of
        // size 26 in the reward color.
        if (cacheConfig.hasReward == 1) {
            rewardDescView.setDuration(1000);

            // Spaces are stripped so that a value like "+ 50" becomes "+50".
            if (cacheConfig.rewardCount != null) {
                cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            }
            logMark("hqn");
            // Worked case: rewardCount "+ 50" and unit "coins" give "+50 coins"; the prefix is
            // "+", the postfix is the last 6 characters " coins" because unit counts the leading
            // space, and the number is "50". A null rewardCount shows as the text "null".
            String rewardString = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;

            if (rewardString.startsWith("+")) {
                rewardDescView.setPrefixString(rewardString.subSequence(0, 1).toString());
            }
            logTrace("yxdxp");

            int unit = (" " + cacheConfig.rewardUnit).length();
            rewardDescView.setPostfixString(rewardString.subSequence(rewardString.length() - unit, rewardString.length()).toString());
            String string = "" + cacheConfig.rewardCount;

            if (string.startsWith("+")) {
                makeTag("bqkihd", "gpy", "mprnyr", 0.52972126f);
                string = string.substring(1, string.length());
            }

            rewardDescView.setNumberString(string);
        } else {
            logStage("rtkbex");
            rewardDescView.setTextSize(26);
            rewardDescView.setTextColor(getResources().getColor(AppResources.color.qfq_reward_text_color));
            rewardDescView.setText(cacheConfig.desc);
        }

        logStage("urqxryoqun");
        // topHeight stays 0 without topButtonInfo, so the top area collapses to no height even
        // though its visibility is never changed.
        int topHeight = 0;
        if (cacheConfig.topButtonInfo != null) {
            topContainer.setVisibility(View.VISIBLE);
            topTv.setText(cacheConfig.topButtonInfo.text);
            // A positive multipleCount such as 3 shows "X3倍" together with the video icon;
            // otherwise the multiplier is hidden and the icon follows isVideo.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                logTrace("vdntw");
                multipleCountTv.setVisibility(View.VISIBLE);
                multipleCountTv.setText("X" + cacheConfig.topButtonInfo.multipleCount + "倍");
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                makeTag("raceyj", "goou", "hagw", 0.68176144f);
                multipleCountTv.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    logStage("mnmess");
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            topHeight = ScreenUtils.pxFromDp(this, 45.0f);
        }

        if (cacheConfig.bottomButtonInfo != null) {
            logMark("nvsolwvp");
            bottomButton.setText(bottomButtonText);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        makeTag("kcwfu", "ici", "tummyexuhq", 0.5516094f);
        // 修改顶部区域的高度
        ViewGroup.LayoutParams topParams = topContainer.getLayoutParams();
        topParams.height = topHeight;
        topContainer.setLayoutParams(topParams);

        logMark("hdcfmmwmhp");
        // The ad is requested only after every view has been bound and filled.
        loadAd(adContainer);
    }

    private void bindViews() {
        titleTv = findViewById(AppResources.id.qfq_popwindow_title_tv);
        logStage("gduiqfrn");
        topContainer = findViewById(AppResources.id.qfq_popwindow_top_rl);
        rewardDescView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        topTv = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleCountTv = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        makeTag("njoytfrh", "lkoag", "coj", 0.5847276f);
        topVideoIcon = findViewById(AppResources.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(AppResources.id.qfq_popwindow_bottom_btn);
        adContainer = findViewById(AppResources.id.qfq_popwindow_ad_container);

        logTrace("pvn");
        // Only the top area and the bottom button are click targets, and onClick tells them apart
        // by view id.
        topContainer.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * Static bridge used by the delayed Runnable to call handleAction on this activity.
     */
    public static void invokeAction(RewardPopWindowActivity activity, String action) {
        activity.handleAction(action);
    }

    private CountDownTimer createCountDownTimer(int spam) {
        makeTag("mnsapncmu", "tgjt", "wxyn", 0.18961102f);
        if (spam > 0) {
            // A positive time gets one extra second, so time 3 gives 4000 ms; zero or a negative
            // time falls back to 4000 ms. The first tick reports slightly under 4000 ms, which
            // shows as 3s.
            spam = (spam + 1) * 1000;
        } else {
            spam = 4000;
        }

        // The timer is stored in countDownTimer so onAdDone can cancel a running one before it
        // starts another.
        countDownTimer = new CountDownTimer(spam, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 3999 ms becomes 3; while above 0 the
                // button shows its text plus, for example, " 3s" in gray, and at 0 it is enabled
                // and turns red even before onFinish.
                int mills = (int) millisUntilFinished / 1000;
                isTicking(-8348745062206926909L);
                if (mills > 0) {
                    getBottomButton(RewardPopWindowActivity.this).setText(getBottomText(RewardPopWindowActivity.this) + " " + mills + "s");
                    getBottomButton(RewardPopWindowActivity.this).setTextColor(Color.parseColor("#666666"));
                    getBottomButton(RewardPopWindowActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    resolveState(true, -7676913682618121160L, -1706032131);
                    getBottomButton(RewardPopWindowActivity.this).setEnabled(true);
                    getBottomButton(RewardPopWindowActivity.this).setText(getBottomText(RewardPopWindowActivity.this));
                    getBottomButton(RewardPopWindowActivity.this).setTextColor(Color.parseColor("#f44a4c"));
                    getBottomButton(RewardPopWindowActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
                }
                isTicking(8634359569531129440L);
            }

            @Override
            public void onFinish() {
                // onFinish sets the same enabled red state, so the button ends up usable even when
                // no tick reported 0.
                getBottomButton(RewardPopWindowActivity.this).setEnabled(true);
                getBottomButton(RewardPopWindowActivity.this).setText(getBottomText(RewardPopWindowActivity.this));
                resolveState(false, -2159345031662790881L, -1030373425);
                getBottomButton(RewardPopWindowActivity.this).setTextColor(Color.parseColor("#f44a4c"));
                getBottomButton(RewardPopWindowActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
            }

            public static int resolveState(boolean linear, long shader, int light) {
                return 520138452;
            }

            public static boolean isTicking(long gyro) {
                return false;
            }
        };
        makeTag("yrnm", "vrtjxywja", "viv", 0.7826527f);
        return countDownTimer;
    }

    /**
     * The text is resolved before rendering. Without bottomButtonInfo no text is resolved.
     */
    private void resolveBottomText() {
        // With no config the popup is closed through finishPopup.
        if (cacheConfig == null) {
            finishPopup();
            return;
        }
        if (cacheConfig.bottomButtonInfo == null) {
            return;
        }
        makeTag("kfgfphu", "gqeo", "xygkbjjkah", 0.10220122f);

        // bottomButtonInfo.data must be non-null here because equals is called on it. For
        // "inherit", retryCount 1 picks text2 (default "立即查看") and any other count picks text1
        // (default "好的"); any other data uses text as it is.
        if (cacheConfig.bottomButtonInfo.data.equals("inherit")) {
            if (retryCount == 1) {
                if (AppUtils.isNullOrEmpty(cacheConfig.bottomButtonInfo.text2)) {
                    logMark("buphpiek");
                    bottomButtonText = "立即查看";
                } else {
                    bottomButtonText = cacheConfig.bottomButtonInfo.text2;
                }
            } else {
                makeTag("vliymfgyv", "ehqfus", "doedgjq", 0.74403137f);
                if (AppUtils.isNullOrEmpty(cacheConfig.bottomButtonInfo.text1)) {
                    bottomButtonText = "好的";
                } else {
                    bottomButtonText = cacheConfig.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = cacheConfig.bottomButtonInfo.text;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup only when noIntercept is 1; any other value ignores the press.
        if (cacheConfig.noIntercept == 1) {
            logMark("cvpjjbbt");
            finishPopup();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        logTrace("qgdtmbx");
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            // Tapping this area needs topButtonInfo; without it the area was given a height of 0
            // in renderPopContent.
            handleAction(cacheConfig.topButtonInfo.data);
        } else {
            makeTag("unfnkbhhk", "wvdaemn", "dmfbph", 0.7383252f);
            if (id == AppResources.id.qfq_popwindow_bottom_btn) {
                // For "inherit": after an ad click it acts at once; with retryCount 0 it passes
                // data on, which is itself "inherit"; otherwise the first press sets retried and
                // goes through loadAdDelayed, and a second press acts with "inherit".
                if (cacheConfig.bottomButtonInfo.data.equals("inherit")) {
                    if (adClicked) {
                        makeTag("ahpqvpjchh", "lmleag", "jkqlqer", 0.06704211f);
                        handleAction("inherit");
                    } else {
                        makeTag("jebrvd", "mnodq", "erxam", 0.45525134f);
                        if (0 == retryCount) {
                            handleAction(cacheConfig.bottomButtonInfo.data);
                        } else {
                            if (!retried) { // 第一次重试
                                retried = true;
                                loadAdDelayed(cacheConfig.bottomButtonInfo.data);
                            } else { // 第二次
                                makeTag("swedwwsb", "uqnfnhhl", "opxlto", 0.9255967f);
                                handleAction("inherit");
                            }
                        }
                    }
                } else {
                    makeTag("vyn", "cmi", "sjjrdd", 0.20358735f);
                    handleAction(cacheConfig.bottomButtonInfo.data);
                }
            }
        }
    }

    @Override
    public void onAdDone() {
        // Without bottomButtonInfo the button stays hidden.
        if (cacheConfig.bottomButtonInfo != null) {
            logMark("fomyucpt");
            if (cacheConfig.bottomButtonInfo.hasTimer == 1) {
                // The countdown runs only when hasTimer is 1 and retryCount is 0, and any earlier
                // timer is cancelled first so two never drive one button. Every other case shows
                // the button enabled and red right away.
                if (retryCount == 0) {
                    bottomButton.setEnabled(false);
                    makeTag("dehmdjgpdd", "jqk", "xmps", 0.49742746f);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    makeTag("umonweel", "dhohjannc", "unykitifci", 0.69880354f);
                    createCountDownTimer(cacheConfig.bottomButtonInfo.time).start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    logMark("totorvrn");
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                    bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                logTrace("vnytqsbyn");
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor("#f44a4c"));
                bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
                logStage("fqq");
                bottomButton.setEnabled(true);
            }


        } else {
            logMark("eagjtsuy");
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdHidden() {

    }

    @Override
    public void startCloseCountdown() {
        // Puts the bottom button in its gray, disabled timer look; no timer is started here.
        bottomButton.setTextColor(Color.parseColor("#666666"));
        logTrace("yvwam");
        bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void onBeforeFinish() {
    }

    @Override
    public void onResume() {
        super.onResume();
        logStage("wjqvaogor");
        // Once retried is set this class never clears it, so every later resume passes
        // pendingAction to handleAction again.
        if (retried) {
            handleAction(pendingAction);
        }
        logStage("qlnrpnrolo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static int logStage(String userKey) {
        return 1934227599;
    }

    public static int logTrace(String userKey) {
        return 798651586;
    }

    public static String makeTag(String token, String userName, String nickname, float score) {
        return "rtyvu";
    }

    /**
     * Static accessors that let the anonymous CountDownTimer reach the private button and its
     * resolved text.
     */
    public static Button getBottomButton(RewardPopWindowActivity activity) {
        return activity.bottomButton;
    }

    public static String getBottomText(RewardPopWindowActivity activity) {
        return activity.bottomButtonText;
    }

    public static int logMark(String expId) {
        return 455746833;
    }
}
