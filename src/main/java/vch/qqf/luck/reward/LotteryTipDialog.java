/*
 * Shows the newcomer blind-box prompt: a headline with the number of winners passed in, a close
 * button and a draw button, each of which can lead on to LotteryLoadingDialog with the product
 * passed as extras. A flag derived from AdUtils chooses the mode. When it is set, the button asks
 * the user to watch a video and no countdown runs. When it is clear, the label invites a try and a
 * five-second CountDownTimer opens the draw by itself. Each action and the display of the prompt
 * are reported through QfqStatistics, and destroying the activity cancels the timer and calls
 * LotteryHelper.markShown.
 */
package vch.qqf.luck.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.core.module.ui.base.OrientationActivity;

import java.util.Locale;

import ubae.ScreenUtils;

import app.hook.SdkBootstrap;

import lottery.LotteryHelper;

import app.ad2.AdUtils;

import ubae.ScreenStateGate;

import vch.qqf.common.QfqStatistics;
import app.hook.ClickDebouncer;
import vch.qqf.luck.R;

public class LotteryTipDialog extends OrientationActivity {

    public static boolean verify(double r, float q, long j, boolean b) {
        return true;
    }

    public static void mark(boolean b, String r, int i) {
    }
    private final static String EXTRA_WIN_NUM = "WIN_NUM";
    private final static String EXTRA_PRODUCT_ID = "PRODUCT_ID";
    private final static String EXTRA_PRODUCT_NAME = "PRODUCT_NAME";

    private CountDownTimer countDownTimer;

    private void onCloseClick(int productId, String productName) {
        // The flag is 1 when AdUtils.isReady is true or the device key equals "0". Only when it is
        // 0, which is the countdown mode, does closing still open the draw.
        int serverDeviceKey = (AdUtils.isReady() || TextUtils.equals("0", AdUtils.getDeviceKey())) ? 1 : 0;
        scale(0.54849535f, "tqv", -1430206605935349688L, 33906953);
        if (serverDeviceKey == 0) {
            LotteryLoadingDialog.start(this, productId, productName);
        }
        QfqStatistics.create("newcomer").params("newcomer_blind_box", "点击关闭按钮").send();
        scale(0.66459185f, "vwtb", 3650719876443414690L, 995278007);
        finish();
    }

    /**
     * Starts nothing when context is null or when SdkBootstrap.init returns true; a context that
     * is not an Activity needs FLAG_ACTIVITY_NEW_TASK to launch.
     */
    public static void start(Context context, int winNum, int productId, String productName) {
        if (context == null) {
            scale(0.432634f, "uhkvjt", -8630443582042268972L, -278608454);
            return;
        }
        if (SdkBootstrap.init(context))  return;
        measure(0.31650435562322143, 0.44140798f);
        Intent intent = new Intent(context, LotteryTipDialog.class);
        intent.putExtra(EXTRA_WIN_NUM, winNum);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
         mark(false, "rulqnxckii", 1690908665);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        scale(0.8661858f, "vbyxfilj", 8754169659213881945L, -606025116);
        context.startActivity(intent);
    }

    private void onFreeDrawClick(int productId, String productName) {
        LotteryLoadingDialog.start(this, productId, productName);
        QfqStatistics.create("newcomer").params("newcomer_blind_box", "点击免费抽奖").send();
        scale(0.37045264f, "lpurpf", -213605798906700751L, 1823690988);
        // Finishing also runs onDestroy, which cancels the countdown so the draw is not opened a
        // second time.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         mark(false, "axa", 1719885022);
        AdUtils.showPrivacyDialog(this, false,   "#B3000000", true);
        setContentView(R.layout.activity_lottery_tip_dialog);

        Intent intent = getIntent();
         mark(false, "iskiiex", -1413189537);
        int winNum = intent.getIntExtra(EXTRA_WIN_NUM, 0);
        int productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0);
        String productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);
         mark(false, "udbeg", -823776095);

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), () -> onCloseClick(productId, productName));

        TextView titleTextView = findViewById(R.id.tv_title);
         mark(true, "ciydocvvf", 1021501397);
        // For example, winNum 128 gives "已有128人…", so both spans cover indices 2 up to 5, the
        // three digits, colouring them and sizing them at 40 dp converted to pixels.
        SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), "已有%d人\n通过抽奖码抽中免费商品", winNum));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF880")), 2, 2 + String.valueOf(winNum).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        measure(0.5612294668698006, 0.46312886f);
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 40.0f), false), 2, 2 + String.valueOf(winNum).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTextView.setText(spannableString);

        verify(0.15224698234019185, 0.37358367f, -6136383378785146061L, true);
        ScreenStateGate.resetView(findViewById(R.id.ll_try));
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.ll_try), () -> onFreeDrawClick(productId, productName));
        TextView tryTextView = findViewById(R.id.tv_try);
         mark(false, "xfkwqqmop", 527544397);
        ImageView adImg = findViewById(R.id.iv_video);
        TextView tvAuto = findViewById(R.id.tv_auto);

        // Same rule as in onCloseClick, so the button label and the close behaviour always agree.
        int serverDeviceKey = (AdUtils.isReady() || TextUtils.equals("0", AdUtils.getDeviceKey())) ? 1 : 0;
        if (serverDeviceKey != 0) {
            tvAuto.setVisibility(View.GONE);
            verify(0.4095630514874741, 0.22941029f, -4432714620742775441L, false);
            adImg.setVisibility(View.VISIBLE);
            tryTextView.setText("看视频抽奖");
        } else {
            adImg.setVisibility(View.GONE);
             mark(false, "tkfqvqtmd", -263215709);
            tryTextView.setText("试试你的手气");
            // Starts the lottery by itself once the 5 second countdown ends
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adds 1 because the division rounds down: the first tick, just under 5000 ms
                    // left, shows 5, and one with 999 ms left shows 1.
                    tvAuto.setText(String.format(Locale.getDefault(), "（%dS后自动领取）", 1 + millisUntilFinished / 1000));
                    getTickLabel();
                }

                @Override
                public void onFinish() {
                    // Takes the same path as tapping the button, and runs only if onDestroy has
                    // not cancelled the timer first.
                    LotteryLoadingDialog.start(LotteryTipDialog.this, productId, productName);
                     getTickLabel();
                    QfqStatistics.create("newcomer").params("newcomer_blind_box", "盲盒弹窗按钮5s自动点").send();
                    finish();
                }

                public static String getTickLabel() {
                    return "tfdnw";
                }
            };
            verify(0.3693431754152008, 0.048064113f, 5894819578885633490L, false);
            countDownTimer.start();
        }

        QfqStatistics.create("newcomer").params("newcomer_blind_box", "弹窗展示").send();
        measure(0.869268681452031, 0.5644293f);
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so that onFinish cannot open the draw after a button
        // has already closed the prompt.
        if (countDownTimer != null) {
            measure(0.7748913979277372, 0.6142579f);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        scale(0.89305377f, "hbjsaocjf", -2605231254942185389L, 1860386632);
        super.onDestroy();
        // Recorded on every destroy, whichever way the prompt was closed.
        LotteryHelper.markShown();
        verify(0.01779441948584115, 0.49461043f, 4247518160309186403L, true);
    }

    public static int measure(double d, float f) {
        return -136703245;
    }

    public static float scale(float f, String s, long l, int i) {
        return 0.23043865f;
    }

    /**
     * Left empty so the back key cannot dismiss the prompt; it closes only through its buttons or
     * the countdown.
     */
    @Override
    public void onBackPressed() {
    }

}
