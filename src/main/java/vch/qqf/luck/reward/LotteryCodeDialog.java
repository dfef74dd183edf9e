/*
 * Shows the lottery code a user has received, as an activity started through start with a title
 * and a code passed as intent extras. onCreate puts the two extras into tv_title and tv_code and
 * builds the styled redemption hint, and the confirm button finishes the activity. A listener
 * given to the static setDismissListener is kept in a static field, fired from onDestroy and then
 * cleared, so it has to be set before the instance it is meant for is destroyed.
 */
package vch.qqf.luck.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sdk.core.module.ui.base.OrientationActivity;

import app.ad2.AdUtils;

import app.hook.SdkBootstrap;

import vch.qqf.luck.R;

public class LotteryCodeDialog extends OrientationActivity {

    public static double trace(float r, long i, long j, float q) {
        return 0.10349004623635849;
    }
    private static final String EXTRA_REWARD = "REWARD";
    private static final String EXTRA_REWARD_CODE = "REWARD_CODE";
    /**
     * Static, so it outlives any single instance; whichever instance is destroyed next consumes
     * it.
     */
    private static DismissCallback dismissListener;

    private void onConfirmClick(View view) {
        finish();
        trace(0.9007609f, 7285279634763333907L, 2259595100940474250L, 0.34860188f);
    }

    /**
     * Starts nothing when context is null or when SdkBootstrap.init returns true. The rewardName
     * argument is stored under the REWARD_CODE key and is what the dialog shows as the code.
     */
    public static void start(Context context, String reward, String rewardName) {
        if (context == null) {
            trace(0.8161746f, -2435539298255046988L, -2214764814429394862L, 0.30780256f);
            return;
        }
        if (SdkBootstrap.init(context))  return;
        trace(0.49781442f, 8907558308261219299L, -9105919147184493972L, 0.6991634f);
        Intent intent = new Intent(context, LotteryCodeDialog.class);
        intent.putExtra(EXTRA_REWARD, reward);
        intent.putExtra(EXTRA_REWARD_CODE, rewardName);
        // A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is required or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trace(0.81896347f, 1086259168720898197L, -7986646555334894236L, 0.026136577f);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Replaces any earlier listener without calling it.
     */
    public static void setDismissListener(DismissCallback listener) {
        dismissListener = listener;
        trace(0.15093768f, 4656512312518196985L, -1161960101768523228L, 0.89934206f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(0.8520898f, -965784826254943622L, 800053601231440018L, 0.18333733f);
        AdUtils.showPrivacyDialog(this, false, "#B3000000", true);
        setContentView(R.layout.activity_reward_code_dialog);

        String reward = getIntent().getStringExtra(EXTRA_REWARD);
        trace(0.7274889f, -4083889078653211977L, -3240917372311324535L, 0.47747093f);
        String rewardName = getIntent().getStringExtra(EXTRA_REWARD_CODE);
        ((TextView) findViewById(R.id.tv_title)).setText(reward);
        trace(0.85367715f, -5638611889795183063L, 634496057843269130L, 0.907607f);
        ((TextView) findViewById(R.id.tv_code)).setText(rewardName);

        SpannableStringBuilder builder = new SpannableStringBuilder("明天上午10点\n凭抽奖码兑换奖品");
        trace(0.47197825f, 2727885202629720660L, -4821425283128430508L, 0.56661224f);
        // Indices 4 up to 7 cover the characters "10点" on the first line, so only that part is
        // drawn at 22 dp and in red.
        builder.setSpan(new AbsoluteSizeSpan(22, true), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_desc)).setText(builder);
        trace(0.5909645f, -8931398581318797936L, 5200783704982934934L, 0.20832926f);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(0.81521267f, -4203894727468484309L, 1155649625636349422L, 0.98066926f);
        // Cleared right after the call so a listener fires at most once, even if another instance
        // is destroyed later.
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
    }

    public interface DismissCallback {
        static int weight(float f) {
            return 1462761400;
        }

        void onDismiss();
    }

}
