package vch.qqf.common_library.reward;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.lib.core.common.HttpRequest;
import app.reward.RewardTips;
import app.reward.WithdrawRewardManager;
import ubae.CalendarHelper;
import ubae.ToastUtil;
import vch.qqf.common_library.R;

/**
 * Today's check-in reward: checking in asks Home/Checkin, shows the coins won, puts the reminders of the
 * coming days in the calendar (where the app may use it) and lets the withdraw dialog pop.
 */
public class QfqCheckInRewardV2Dialog extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_reward);
        ((TextView) findViewById(R.id.tv_title)).setText("每日签到");
        ((TextView) findViewById(R.id.tv_content)).setText("签到领取今日奖励");
        ((TextView) findViewById(R.id.btn_positive)).setText("立即签到");
        findViewById(R.id.iv_close).setOnClickListener(v -> close());
        findViewById(R.id.btn_positive).setOnClickListener(v -> checkIn());
    }

    private void checkIn() {
        HttpRequest.getWithUrl(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject model) {
                        if (model != null) {
                            WithdrawRewardManager.setChecked(true);
                            RewardTips.showRewardTips(getApplicationContext(), "签到成功", "+" + model.optInt("coin") + "金币");
                            // Checked in: the reminders of the coming days where the user let the app at the calendar
                            // (CalendarHelper needs both permissions), and the withdraw dialog where the config lets it pop.
                            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                                WithdrawRewardManager.scheduleCalendarReminders(getApplicationContext());
                            }
                            WithdrawRewardManager.showAutoWithdrawDialog(QfqCheckInRewardV2Dialog.this);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showShortToast(getApplicationContext(), msg);
                    }

                    @Override
                    public void onComplete(boolean success) {
                        super.onComplete(success);
                        close();
                    }
                });
    }

    private void close() {
        WithdrawRewardManager.setDialogShown(false);
        finish();
    }
}
