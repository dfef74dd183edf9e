package vch.qqf.common_library.chips;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import app.reward.WithdrawRewardManager;
import vch.qqf.common_library.R;

/**
 * Shows a chip draw's coins; closing it hands the draw's token to the callback registered under
 * this class's name (WithdrawRewardManager.setCallback), which tells the web page.
 */
public class DrawChipResultDialog {

    public static void show(Activity activity, String jsCallback, String token, int coin, String desc) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("+" + coin + "金币");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(desc) ? "恭喜获得" : desc);
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("开心收下");
        dialog.setOnDismissListener(d -> {
            WithdrawRewardManager.ResultCallback callback =
                    WithdrawRewardManager.getCallback(DrawChipResultDialog.class.getSimpleName());
            if (callback != null) {
                callback.onResult(token);
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
