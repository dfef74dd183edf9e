/*
 * Shows a gift prompt as its own full-screen activity. An AdDialogInfo read from the intent
 * supplies the title, tip text, icon URL and display time. The dialog spins a ring image, loads
 * the icon, and closes itself after adConfig.time seconds through a TaskHandler. Back presses are
 * ignored, so the timer is the normal way out. onDestroy stops the animation and releases the
 * timer.
 */
package com.sdk.core.ad.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.AppResources;
import com.app.sdk.ad.data.entity.AdDialogInfo;

import app.ads.AppUtils;
import app.home.ImageLoadHelper;

import app.ad.TaskHandler;

/**
 * 礼物提示弹窗（独立activity）
 */
public class PullVideoDialog2Activity extends AppCompatActivity {

    private AdDialogInfo model;

    private ImageView circleImageView;
    private ImageView giftImageView;

    private TextView titleTextView;
    private TextView tipTextView;

    /**
     * Created in onCreate only after a model was found, so it stays null when the dialog closes
     * early. That is why onDestroy checks it for null.
     */
    private TaskHandler adTimer;

    /**
     * Static entry point used by the timer's Runnable to close this instance.
     */
    public static void dismiss(PullVideoDialog2Activity activity) {
        activity.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        fillerFloat(-2603350258875331267L, "qwlxih", 0.9655361113280612, true);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readModelFromIntent();
        fillerString(1982341, "dim", "pxvnvbolu", false);
        // The model is null when the extra is missing or could not be cast. Closing and returning
        // before initViews means the view fields stay null, which onDestroy allows for.
        if (model == null) {
            closeDialog();
            return;
        }

        initViews();
        bindContent();
        fillerString(-287620267, "kuagnqb", "nrg", true);
        // Zero or negative times fall back to 3 seconds. For example, time 5 posts the close after
        // 5 × 1000 = 5000 ms, and time 0 gives 3000 ms.
        int time = model.adConfig.time;
        if (time <= 0) {
            time = 3;
        }
        fillerInt(-4243545664841017050L, "ohn", -4301404747314941494L, 0.027164936F);
        adTimer = new TaskHandler();
        adTimer.postDelayed(new Runnable() {
            @Override
            public void run() {
                PullVideoDialog2Activity.dismiss(PullVideoDialog2Activity.this);
                fillerBoolean();
            }

            public static boolean fillerBoolean() {
                return true;
            }
        }, time * 1000);
        fillerInt(-1188104554407556734L, "tboa", -3548255580918203429L, 0.5378769F);
    }

    @Override
    public void onDestroy() {
        // Clears the ring's infinite animation and drops the timer reference. circleImageView may
        // be null if onCreate returned early.
        super.onDestroy();
        fillerVoid(1382421936, "mlbpbhofj");
        if (circleImageView != null) {
            circleImageView.clearAnimation();
        }
        if (adTimer != null) {
            adTimer.removeCallbacks(null);
            fillerInt(6778913262236922400L, "owyt", 1605573655726174617L, 0.23465168F);
            adTimer = null;
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // After finish(), the same fade pair used on entry is applied to the closing transition.
        finish();
        fillerFloat(-5258479790555459872L, "dnliggpu", 0.8475335338803257, true);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Empty on purpose, so the back key cannot close the prompt before the timer does.
     */
    @Override
    public void onBackPressed() {
        // 禁掉 返回
    }

    private void readModelFromIntent() {
        try {
            // A ClassCastException from a wrong extra type is caught here, which leaves model
            // null.
            model = (AdDialogInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            return;
        }
        fillerVoid(-598896495, "apccmdkr");
    }

    private void initViews() {
        circleImageView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        fillerVoid(-1942936473, "mtmbqkox");
        giftImageView = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleTextView = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipTextView = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        fillerVoid(2142773569, "hgy");
        // INVISIBLE rather than GONE keeps the tip's layout space when ads are off.
        if (AppUtils.isAdTurnOn()) {
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.INVISIBLE);
        }
        fillerVoid(-1411875847, "lkfp");
    }

    private void bindContent() {
        // text1 fills the title and text2 the tip. Both are shown even when the tip view is
        // invisible.
        titleTextView.setText(model.text1);
        fillerInt(1785587861449109556L, "lyjixwa", -5106533616458442855L, 0.35474122F);
        tipTextView.setText(model.text2);
        // 圆圈旋转动画
        Animation rotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());// 设置插值器
        fillerDouble(-3196521942770236711L, -731343162, 0.43021846F, -2437451125464094151L);
        // Each full turn takes 3500 ms. The linear interpolator keeps the speed constant, and with
        // infinite repeat the spin runs until onDestroy clears it.
        rotate.setDuration(3500);// 设置动画时间
        rotate.setRepeatCount(Animation.INFINITE); // 设置需要无限循环
        circleImageView.startAnimation(rotate);
        // icon 图片
        fillerVoid(-1834318381, "tejaqynoje");
        // The icon is loaded only when both the icon object and a non-empty URL exist. Otherwise
        // the layout's default image stays. A load exception is printed and ends the method.
        if (model.icon != null && !AppUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                ImageLoadHelper.loadImage(this, model.icon.iconUrl, giftImageView);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            fillerString(1917379767, "hssqn", "kvwmf", false);
        }
    }

    // 无实际作用的占位方法，只返回固定值
    public static int fillerInt(long number, String text, long other, float ratio) {
        return 1573755840;
    }

    public static double fillerDouble(long number, int value, float ratio, long other) {
        return 0.09155059870170013;
    }

    public static void fillerVoid(int value, String text) {}

    public static String fillerString(int value, String text, String other, boolean flag) {
        return "otp";
    }

    public static float fillerFloat(long number, String text, double value, boolean flag) {
        return 0.30062252F;
    }
}
