package com.sdk.core.ads.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.AdManager;
import app.ads.AppUtils;
import app.home.ImageLoadHelper;
import ubae.ScreenUtils;
import app.ads.UrlUtils;
import user.UserManager;
import app.span.CenteredImageSpan;

import com.popup.sdk.AppResources;
import sdk.ads.core.network.model.AdRequestConfig;
import com.app.sdk.ad.data.entity.AdInfo;
import app.sdk.core.module.widget.RewardNumberView;
import com.sdk.core.module.ui.base.AdPopupActivity;

/**
 * 弹窗Activity
 */
public class PopWindowActivity extends AdPopupActivity implements View.OnClickListener {

    private RelativeLayout topLayout;
    private TextView topTextView;
    private TextView multipleTextView;
    private TextView  extraButtonView;
    private ImageView topVideoIcon;
    private Context context;
    private RelativeLayout adContainer;
    private TextView titleView2;
    private RewardNumberView rewardNumberView;
    private TextView rewardTextView;
    private ObjectAnimator lightAnimator;


    private void showAd(String action) {
        if (!adShown) {
            // With no ad shown yet, the action runs after a 500 ms delay instead of waiting for a
            // return to this screen.
            new Handler().postDelayed(() -> {
                startAction(this,action);
            }, 500);
        } else {
            // Saved so that onResume can run it when the user comes back.
            pendingAction = action;
            try {
                int width = adContainer.getMeasuredWidth();
                int height = adContainer.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();

                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);

            } catch (Exception e) {

                return;
            }
        }
    }

    private void initData() {
        cacheConfig = (AdInfo) getIntent().getSerializableExtra("ext_popwindow_model");

        if (cacheConfig == null) {
            finish();
        } else {
            // popupId stays unset when fromUrl is null or empty.
            if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
                popupId = UrlUtils.md5(cacheConfig.fromUrl);
            }
            // This leaves 76 dp of horizontal margin. On a 1080 px screen at density 3 that is
            // 1080 - 228 = 852 px.
            int adViewAcceptedWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.pxFromDp(this, 76.0F);
            adRequest = new AdRequestConfig.Builder().adCode(cacheConfig.adCode).adViewAcceptedSize(adViewAcceptedWidth, 0).build();
            adInfo = AdManager.chooseAd(adRequest.getAdCode(),0);

            // With no usable ad, the popup hands off to "inherit" at once and retryCount keeps its
            // default.
            if (adInfo == null || AppUtils.isNullOrEmpty(adInfo.getAdId())) {
                handleAction("inherit");
                return;
            }
            if (!AppUtils.isNullOrEmpty(adInfo.getChannel())) {
                // retryCount is only set when the chosen ad names a channel. A zero value turns
                // off the close-button retry in onClick.
                retryCount = AdManager.getOriginalityStyle(cacheConfig.adCode, adInfo.getChannel());
            }
        }
    }

    private void loadIcon() {
        if (!AppUtils.isNullOrEmpty(cacheConfig.iconUrl)) {
            try {
                ImageLoadHelper.loadImage(this, cacheConfig.iconUrl, bgView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bgView.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    private void updateViews() {
        loadIcon();
        if (!AppUtils.isNullOrEmpty(cacheConfig.coinDesc)) {

            CenteredImageSpan imageSpan = new CenteredImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString("我的金币 " + cacheConfig.coinDesc);
            // "我的金币" is four characters, so index 4 is the space after it. The span draws the coin
            // image in place of that space.
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(spannableString);
        } else {
            if (UserManager.getInstance() != null && UserManager.getInstance().getUserInfo() != null) {
                CenteredImageSpan imageSpan = new CenteredImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
                SpannableString spannableString = new SpannableString("我的金币 " + UserManager.getInstance().getUserInfo().getCoin());
                spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardTextView.setText(spannableString);
            } else {
                rewardTextView.setVisibility(View.GONE);
            }
        }

        if (cacheConfig.extraButton != null && !AppUtils.isNullOrEmpty(cacheConfig.extraButton.text)) {
            // The extra button replaces the coin line even when that line was filled above.
            rewardTextView.setVisibility(View.GONE);
            extraButtonView.setVisibility(View.VISIBLE);
            extraButtonView.setText(cacheConfig.extraButton.text);

            extraButtonView.setOnClickListener(this);
        } else {
            extraButtonView.setVisibility(View.GONE);
        }

        if (cacheConfig.topCloseButton != null) {
            // Exactly one close control takes clicks: the top icon when topCloseButton is set,
            // otherwise the bottom layout.
            layoutHolder.setVisibility(View.GONE);
            iconView.setOnClickListener(this);
        } else {
            iconView.setVisibility(View.GONE);
            layoutHolder.setOnClickListener(this);
        }
        titleView2.setText(cacheConfig.title);
        if (cacheConfig.hasReward == 1) {
            rewardNumberView.setDuration(1000);
            // Spaces are stripped before splitting. For rewardCount "+ 50" and unit "金币", the line
            // is "+50 金币", the prefix "+", the postfix " 金币" and the number "50".
            if (cacheConfig.rewardCount != null) {
                cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            }
            if (!AppUtils.isNullOrEmpty(cacheConfig.rewardCount)) {
                String line = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                if (line.startsWith("+")) {
                    rewardNumberView.setPrefixString(line.subSequence(0, 1).toString());
                }
                // The postfix length counts the separating space, so it takes exactly the space
                // and the unit from the end of the line.
                int unitLength = (" " + cacheConfig.rewardUnit).length();
                rewardNumberView.setPostfixString(line.subSequence(line.length() - unitLength, line.length()).toString());
                String count = cacheConfig.rewardCount;
                if (count.startsWith("+")) {
                    count = count.substring(1, count.length());
                }
                rewardNumberView.setNumberString(count);
            }
        } else {
            // Without a reward, the view shows desc as plain text in place of the animated number.
            rewardNumberView.setTextSize(30f);
            rewardNumberView.setTextColor(Color.parseColor("#ffd329"));
            rewardNumberView.setText(cacheConfig.desc);
        }

        if (cacheConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(cacheConfig.topButtonInfo.text);

            // A multiplier always shows the video icon. Without one, isVideo decides.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                multipleTextView.setVisibility(View.VISIBLE);
                multipleTextView.setText("X" + cacheConfig.topButtonInfo.multipleCount + "倍");
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleTextView.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            // The top button row gets a fixed 38 dp height.
            int height = ScreenUtils.pxFromDp(this, 38.0F);
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.height = height;
            topLayout.setLayoutParams(params);

        } else {
            // Without the top row, the reward number is pushed down 15 dp instead.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rewardNumberView.getLayoutParams();
            params2.setMargins(0, ScreenUtils.pxFromDp(context, 15.0F), 0, 0);
            rewardNumberView.setLayoutParams(params2);
            topLayout.setVisibility(View.GONE);
        }
        setBgImage(adContainer);
    }

    private void initViews() {
        titleView2 = findViewById(AppResources.id.qfq_popwindow_title_tv);
        rewardNumberView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardTextView = findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(AppResources.id.qfq_popwindow_ad_container);
        layoutHolder = findViewById(AppResources.id.qfq_popwindow_close_rl);
        // Stays disabled until a countdown reaches zero or a zero close time enables it, so the
        // close area can't be tapped early.
        layoutHolder.setEnabled(false);
        iconView = findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        adImage = findViewById(AppResources.id.qfq_popwindow_close_iv);
        titleView = findViewById(AppResources.id.qfq_popwindow_count_tv);
        logoView = findViewById(AppResources.id.qfq_popwindow_light_iv);
        bgView = findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(AppResources.id.qfq_popwindow_top_rl);
        topTextView = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleTextView = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraButtonView = findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topVideoIcon = findViewById(AppResources.id.qfq_popwindow_top_video_iv);
        topLayout.setOnClickListener(this);

        // 设置循环旋转动画
        lightAnimator = android.animation.ObjectAnimator.ofFloat(logoView, "rotation", 0f, 359f);
        // Ending at 359 rather than 360 keeps the wrap back to 0 from repeating an angle. The
        // animation is only started in onAdHidden.
        lightAnimator.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
        lightAnimator.setInterpolator(new android.view.animation.LinearInterpolator());
        lightAnimator.setDuration(5000); // 旋转一圈的时间

    }

    /**
     * 开启关闭倒计时
     */
    private CountDownTimer createCountDownTimer(int approximateTime) {
        layoutHolder.setEnabled(false);
        long countDownTime;
        if (approximateTime > 0) {
            // The extra second makes the first tick show the configured count. Time 5 gives 6000
            // ms, the first onTick sees about 5999 ms and shows 5, and the close view is enabled
            // only once the count reaches 0 or the timer finishes.
            countDownTime = (approximateTime + 1) * 1000;
        } else {
            // A zero or negative time falls back to 3 seconds, which gives 4000 ms.
            countDownTime = (3 + 1) * 1000;
        }
        // Assigning the field lets onAdDone cancel this timer before it starts another one.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With a top close button the countdown text stays untouched, and the top icon
                // appears only in onFinish.
                if (getModel(PopWindowActivity.this).topCloseButton == null) {
                    // The cast applies to millisUntilFinished before the division. Values here are
                    // a few thousand ms, well inside int range.
                    int nSeconds = (int) millisUntilFinished / 1000;
                    if (nSeconds > 0) {
                        getCountText(PopWindowActivity.this).setText("" + nSeconds);
                        getCloseIcon(PopWindowActivity.this).setVisibility(View.GONE);
                    } else {
                        getCountLabel(PopWindowActivity.this).setText("");
                        getCloseImage(PopWindowActivity.this).setVisibility(View.VISIBLE);
                        getCloseLayout(PopWindowActivity.this).setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (getPopModel(PopWindowActivity.this).topCloseButton == null) {
                    getCountView(PopWindowActivity.this).setText("");
                    getCloseImageView(PopWindowActivity.this).setVisibility(View.VISIBLE);
                    getCloseView(PopWindowActivity.this).setEnabled(true);
                    getCloseRoot(PopWindowActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getTopCloseIcon(PopWindowActivity.this).setVisibility(View.VISIBLE);
                }
            }
        };
        return countDownTimer;
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the back key does nothing unless noIntercept is
        // 1.
        if (cacheConfig.noIntercept == 1) {
            finishPopup();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            handleAction(cacheConfig.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {
            String action = null;

            // The top close button's action takes precedence over the bottom close button's. With
            // neither set, a tap does nothing.
            if (cacheConfig.topCloseButton != null && !AppUtils.isNullOrEmpty(cacheConfig.topCloseButton.data)) {
                action = cacheConfig.topCloseButton.data;
            } else if (cacheConfig.closeButton != null && !AppUtils.isNullOrEmpty(cacheConfig.closeButton.data)) {
                action = cacheConfig.closeButton.data;
            }

            if (!AppUtils.isNullOrEmpty(action)) {
                // "inherit" is retried at most once per activity. A clicked ad, a zero retryCount
                // or an earlier retry passes it straight on; otherwise the first tap goes through
                // showAd.
                if (action.equals("inherit")) {
                    if (adClicked) {
                        handleAction("inherit");
                    } else if (retryCount == 0) {
                        handleAction("inherit");
                    } else {
                        if (!retried) {
                            retried = true;

                            showAd(action);
                        } else {
                            handleAction("inherit");
                        }
                    }
                } else {
                    handleAction(action);
                }
            }

        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            handleAction(cacheConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_popwindow);
        // initData must run before updateViews, which reads cacheConfig. initViews must also come
        // first, because updateViews writes to the views it looks up.
        initData();
        if (cacheConfig == null) {
            return;
        }
        initViews();
        registerFinishListener();
        updateViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
      @Override
    public void onResume() {
        super.onResume();
        // 已触发重试时，返回页面后继续执行挂起的操作
        if (retried) {
            // retried is never cleared, so every resume after the retry repeats pendingAction.
            handleAction(pendingAction);
        }
    }

    @Override
    public void onAdDone() {
        if (cacheConfig.topCloseButton != null) {
            // INVISIBLE keeps the icon's space in the layout while the countdown runs. The timer's
            // onFinish shows it again.
            iconView.setVisibility(View.INVISIBLE);

            // createCountDownTimer overwrites the field, so the earlier timer is cancelled here to
            // keep two timers from updating the same views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            int approximateTime = cacheConfig.topCloseButton.time;
            if (approximateTime > 0) {
                CountDownTimer timer = createCountDownTimer(approximateTime);
                timer.start();
            } else {
                iconView.setVisibility(View.VISIBLE);
                layoutHolder.setEnabled(true);
            }
        } else {
            // closeButton.visible 1 shows the bottom close area; any other value hides it.
            if (cacheConfig.closeButton != null && cacheConfig.closeButton.visible == 1) {
                layoutHolder.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (cacheConfig.closeButton.time > 0) {
                    CountDownTimer timer = createCountDownTimer(cacheConfig.closeButton.time);
                    timer.start();
                } else {
                    layoutHolder.setEnabled(true);
                }
            } else {
                layoutHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBeforeFinish() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            // Nulling the animator turns a later onAdHidden into a no-op once finishing has begun.
            lightAnimator = null;
        }
    }

    @Override
    public void startCloseCountdown() {
        // The close area starts hidden. It is shown when the countdown finishes, or at once when
        // the time is not positive.
        layoutHolder.setVisibility(View.INVISIBLE);

        if (cacheConfig.closeButton != null) {
            if (cacheConfig.closeButton.time > 0) {
                CountDownTimer timer = createCountDownTimer(cacheConfig.closeButton.time);
                timer.start();
            } else {
                layoutHolder.setVisibility(View.VISIBLE);
                layoutHolder.setEnabled(true);
            }
        } else {
            // Fallback default timer
            CountDownTimer timer = createCountDownTimer(3);
            timer.start();
        }
    }

    @Override
    public void onAdHidden() {
        if (lightAnimator != null) {
            lightAnimator.start();
        }
    }

    /**
     * The countdown timer reaches the activity's fields through these accessors. getCountView,
     * getCountText and getCountLabel all return titleView. getCloseIcon, getCloseImage and
     * getCloseImageView return adImage. getCloseLayout, getCloseRoot and getCloseView return
     * layoutHolder.
     */
    public static ImageView getCloseIcon(PopWindowActivity activity) {
        return activity.adImage;
    }

    public static AdInfo getModel(PopWindowActivity activity) {
        return activity.cacheConfig;
    }

    public static TextView getCountView(PopWindowActivity activity) {
        return activity.titleView;
    }

    public static TextView getCountText(PopWindowActivity activity) {
        return activity.titleView;
    }

    public static RelativeLayout getCloseLayout(PopWindowActivity activity) {
        return activity.layoutHolder;
    }

    public static TextView getCountLabel(PopWindowActivity activity) {
        return activity.titleView;
    }

    public static AdInfo getPopModel(PopWindowActivity activity) {

        return activity.cacheConfig;
    }

    public static ImageView getCloseImage(PopWindowActivity activity) {
        return activity.adImage;
    }

    public static RelativeLayout getCloseRoot(PopWindowActivity activity) {
        return activity.layoutHolder;
    }

    public static RelativeLayout getCloseView(PopWindowActivity activity) {
        return activity.layoutHolder;
    }

    public static ImageView getCloseImageView(PopWindowActivity activity) {
        return activity.adImage;
    }

    public static ImageView getTopCloseIcon(PopWindowActivity activity) {
        return activity.iconView;
    }

    /**
     * Used by the delayed runnable in showAd.
     */
    public static void startAction(PopWindowActivity activity, String action) {
        activity.handleAction(action);
    }
}
