/*
 * Shows a coin reward prompt as its own activity. An AppConfig from the intent supplies the reward
 * text, account balance text, icon and display time. The reward line is styled with large digits
 * and a smaller prefix, and the ring image spins. The balance line prefers the config text and
 * falls back to the AdManager account. A TaskHandler closes the dialog after adConfig.time
 * seconds, back presses are ignored, and onDestroy stops the animation and releases the timer.
 */
package com.sdk.core.ad.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.AppResources;
import com.app.sdk.ad.data.entity.AppConfig;

import app.ads.AppUtils;
import app.home.ImageLoadHelper;

import app.ad.TaskHandler;

import adsdk.AdManager;

/**
 * 金币提示弹窗（独立activity）
 */
public class PullVideoDialogActivity extends AppCompatActivity {

    private AppConfig model;

    private ImageView circleImageView;
    private ImageView coinImageView;
    private TextView coinTextView;
    private TextView totalCoinTextView;
    private TextView videoTipTextView;

    /**
     * Stays null when onCreate closes early for a missing model, hence the null check in
     * onDestroy.
     */
    private TaskHandler adTimer;

    public static void dismiss(PullVideoDialogActivity activity) {
        activity.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        fillerFloat(-6415512744969441154L, 0.46413666F, false);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readModelFromIntent();
        fillerDouble();
        // A missing or uncastable "ext_pull_video_dialog_model" extra leaves model null. The
        // dialog then closes before any view is looked up.
        if (model == null) {
            closeDialog();
            return;
        }

        initViews();
        bindContent();
        fillerString(0.40955721675933954, true, "vedgekouuf");
        // Non-positive times become 3 seconds. For example, time 4 closes the dialog after 4000
        // ms.
        int time = model.adConfig.time;
        if (time <= 0) {
            time = 3;
        }
        fillerDouble();
        adTimer = new TaskHandler();
        adTimer.postDelayed(new Runnable() {
            @Override
            public void run() {
                PullVideoDialogActivity.dismiss(PullVideoDialogActivity.this);
            }

            public static boolean fillerBoolean(double value, String text) {
                return true;
            }

            public static void fillerVoid(String text, double value, long number, double other) {}
        }, time * 1000);
        fillerFloat(-7255215140875786883L, 0.22612369F, false);
        fillerLong();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImageView != null) {
            circleImageView.clearAnimation();
        }
        if (adTimer != null) {
            fillerLong();
            // The animation is cleared first, then the timer is released. circleImageView is null
            // if onCreate returned before initViews.
            adTimer.removeCallbacks(null);
            adTimer = null;
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        finish();
        fillerFloat(4297175974148918619L, 0.54497385F, false);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Empty so the back key cannot dismiss the prompt.
     */
    @Override
    public void onBackPressed() {
        // 禁掉 返回
    }

    private void readModelFromIntent() {
        try {
            model = (AppConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }
        fillerLong();
    }

    private void initViews() {
        circleImageView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinImageView = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinTextView = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        fillerDouble();
        totalCoinTextView = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipTextView = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        fillerDouble();
        // When ads are off, the video tip is hidden but keeps its space.
        if (AppUtils.isAdTurnOn()) {
            videoTipTextView.setVisibility(View.VISIBLE);
        } else {
            videoTipTextView.setVisibility(View.INVISIBLE);
        }
        fillerLong();
    }

    private void bindContent() {
        // 大数字
        styleCoinText();
        fillerDouble();

        // 圆圈旋转动画
        Animation rotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());// 设置插值器
        rotate.setDuration(3500);// 设置动画时间
        rotate.setRepeatCount(Animation.INFINITE); // 设置需要无限循环
        fillerFloat(5749547874561087387L, 0.46827376F, true);
        circleImageView.startAnimation(rotate);

        // 我的金币
        if (model.accountInfo != null) {
            fillerFloat(-3520349967554919429L, 0.30117542F, false);
            if (!AppUtils.isNullOrEmpty(model.accountInfo.accountDesc)) {
                totalCoinTextView.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                fillerDouble();
                // getAccount() is called again for each check and for the read, so both it and
                // getAccountInfo() must be non-null.
                if (AdManager.getAccount() != null && AdManager.getAccount().getAccountInfo() != null) {
                    totalCoinTextView.setText("我的金币 " + AdManager.getAccount().getAccountInfo().getCoin());
                } else {
                    totalCoinTextView.setVisibility(View.GONE);
                }
            }
        } else {
            fillerFloat(-7479186192579232643L, 0.90776825F, false);
            totalCoinTextView.setVisibility(View.GONE);
        }
        // icon 图片
        if (model.icon != null && !AppUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                fillerString(0.45822385909724694, true, "dstoupmhh");
                ImageLoadHelper.loadImage(this, model.icon.iconUrl, coinImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void styleCoinText() {
        // The reward line is preDesc + number + unit, for example "Get " + 88 + " coins" = "Get 88
        // coins".
        String s = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
        // 设置数字字体大小
        fillerLong();
        // Every digit anywhere in the string gets its own 1.4× span, including digits inside
        // preDesc or unit. With a 40 px text size, "8" at index 4 and index 5 each become 56 px.
        for (int i = 0; i < s.length(); i++) {
            // 给每位数字设置大号的字体大小
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                spannableBuilder.setSpan(new AbsoluteSizeSpan((int) (coinTextView.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        fillerDouble();
        // 给前面的文字设置小一点的字体大小
        if (!AppUtils.isNullOrEmpty(model.textInfo.preDesc)) {
            // Only the prefix range 0 to preDesc.length() shrinks, to 0.8×. With 40 px text, "Get
            // " spans indices 0–4 at 32 px. This range is correct because s always starts with
            // preDesc.
            spannableBuilder.setSpan(new AbsoluteSizeSpan((int) (coinTextView.getTextSize() * 0.8f)), 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 设置文字
        fillerLong();
        // The builder carries the spans into the view, so the sizes apply only to this text and
        // not to the view's base size.
        coinTextView.setText(spannableBuilder);
    }

    // 无实际作用的占位方法，只返回固定值
    public static long fillerLong() {
        return 5442176771456698566L;
    }

    public static double fillerDouble() {
        return 0.1363108993297848;
    }

    public static String fillerString(double value, boolean flag, String text) {
        return "wjqd";
    }

    public static float fillerFloat(long number, float ratio, boolean flag) {
        return 0.18363404F;
    }

}
