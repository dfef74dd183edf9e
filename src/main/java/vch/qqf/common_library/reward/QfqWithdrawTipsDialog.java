package vch.qqf.common_library.reward;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.Locale;

import app.reward.WithdrawRewardManager;
import vch.qqf.common_library.R;

/**
 * Tells the user that the given amount (coins, 10000 to the yuan) can be withdrawn, and leads to
 * the wallet.
 */
public class QfqWithdrawTipsDialog {

    public static void show(Activity activity, int amount) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("可以提现啦");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(
                String.format(Locale.getDefault(), "您已可提现%.1f元", amount / 10000f));
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("去提现");
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            WithdrawRewardManager.openWithdrawDialog(activity, "提现提示");
        });
        dialog.show();
    }
}
