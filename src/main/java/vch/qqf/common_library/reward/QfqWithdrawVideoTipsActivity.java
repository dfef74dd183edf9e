package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import vch.qqf.common_library.R;

/**
 * Tells the user that a video stands before the withdrawal of the given amount; going on runs
 * the callback set by the opener (which shows the video and then withdraws).
 */
public class QfqWithdrawVideoTipsActivity extends AppCompatActivity {

    private static OnRewardCallback onRewardCallback;

    public interface OnRewardCallback {
        void onReward();
    }

    public static void setOnRewardCallback(OnRewardCallback callback) {
        onRewardCallback = callback;
    }

    /** amount: coins (10000 to the yuan); adCode: the video's ad code. */
    public static void start(Activity activity, int amount, String adCode) {
        activity.startActivity(new Intent(activity, QfqWithdrawVideoTipsActivity.class)
                .putExtra("amount", amount).putExtra("adCode", adCode));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_reward);
        int amount = getIntent().getIntExtra("amount", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        ((TextView) findViewById(R.id.tv_content)).setText(
                String.format(Locale.getDefault(), "看完视频即可提现%.1f元", amount / 10000f));
        ((TextView) findViewById(R.id.btn_positive)).setText("看视频提现");
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.btn_positive).setOnClickListener(v -> {
            OnRewardCallback callback = onRewardCallback;
            onRewardCallback = null;
            finish();
            if (callback != null) {
                callback.onReward();
            }
        });
    }
}
