package vch.qqf.common_library.reward;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.home.UserCenterViewModel;
import app.hook.ApiEndpoints;
import app.lib.core.common.HttpRequest;
import app.reward.WithdrawRewardManager;
import app.task.data.model.BindInfo;
import app.task.data.model.WithdrawItem;
import ubae.ToastUtil;
import vch.qqf.common_library.R;

/**
 * The native wallet: the user's coins and cash, and the withdraw amounts of the withdraw list
 * (WithdrawRewardManager's); tapping an amount that is still open withdraws it
 * (Withdraw/Withdraw), after which the balance and the list are asked for again.
 * Extra "STATISTICS": where it was opened from.
 */
public class QfqWalletDialog extends AppCompatActivity {

    private TextView coinText;
    private TextView cashText;
    private LinearLayout listLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_wallet);
        coinText = findViewById(R.id.tv_coin);
        cashText = findViewById(R.id.tv_cash);
        listLayout = findViewById(R.id.ll_list);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        UserCenterViewModel.getInstance().observeUserInfo(this, response -> {
            if (response != null && response.ext != null) {
                coinText.setText(String.valueOf(response.ext.getCoin()));
                cashText.setText(String.format(Locale.getDefault(), "约%.2f元", response.ext.getCash()));
            }
        });
        WithdrawRewardManager.getRewardLiveData().observe(this, this::showItems);
    }

    private void showItems(BindInfo bindInfo) {
        listLayout.removeAllViews();
        if (bindInfo == null || bindInfo.list == null) {
            return;
        }
        for (WithdrawItem item : bindInfo.list) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.qfq_item_withdraw, listLayout, false);
            row.setText(String.format(Locale.getDefault(), "%.1f元%s", item.coin / 10000f, item.remain > 0 ? "" : "（已提现）"));
            row.setEnabled(item.remain > 0);
            row.setOnClickListener(v -> withdraw(item));
            listLayout.addView(row);
        }
    }

    private void withdraw(WithdrawItem item) {
        HttpRequest.newPost()
                .setUrl(ApiEndpoints.getWithdrawApiUrl())
                .setPath("Withdraw/Withdraw")
                .addParam("coin", item.coin)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showShortToast(getApplicationContext(), msg);
                    }

                    @Override
                    public void onComplete(boolean success) {
                        super.onComplete(success);
                        if (success) {
                            ToastUtil.showShortToast(getApplicationContext(),
                                    String.format(Locale.getDefault(), "提现%.1f元成功，微信稍后到账", item.coin / 10000f));
                            WithdrawRewardManager.refreshWithdrawInfo();
                        }
                    }
                });
    }

}
