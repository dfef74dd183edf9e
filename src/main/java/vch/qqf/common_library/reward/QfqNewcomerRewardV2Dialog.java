package vch.qqf.common_library.reward;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.lib.core.common.HttpRequest;
import app.reward.RewardTips;
import app.reward.WithdrawRewardManager;
import vch.qqf.common_library.R;

/**
 * The newcomer reward, offered while the user has not had it: claiming it asks Home/DoFirst, which
 * grants it, and shows the coins won. Where check-in is supported and today's check-in reward is
 * still open (extras isSupportSign, hasSignAward), the check-in reward follows.
 */
public class QfqNewcomerRewardV2Dialog extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_reward);
        ((TextView) findViewById(R.id.tv_title)).setText("新人奖励");
        ((TextView) findViewById(R.id.tv_content)).setText("恭喜获得新人红包");
        ((TextView) findViewById(R.id.btn_positive)).setText("立即领取");
        findViewById(R.id.iv_close).setOnClickListener(v -> close());
        findViewById(R.id.btn_positive).setOnClickListener(v -> claim());
    }

    private void claim() {
        HttpRequest.getWithUrl(ApiUrls.getV2ApiUrl(), "Home/DoFirst").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject model) {
                if (model != null) {
                    RewardTips.showRewardTips(getApplicationContext(), "新人奖励", "+" + model.optInt("coin") + "金币");
                }
            }

            @Override
            public void onComplete(boolean success) {
                super.onComplete(success);
                close();
            }
        });
    }

    private void close() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("isSupportSign", false) && !intent.getBooleanExtra("hasSignAward", true)) {
            WithdrawRewardManager.startRewardActivity(this, new Intent(this, QfqCheckInRewardV2Dialog.class));
        }
        WithdrawRewardManager.setDialogShown(false);
        finish();
    }
}
