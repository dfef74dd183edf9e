package vch.qqf.common_library.reward;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import vch.qqf.common_library.R;

/**
 * Shows a reward the web page reports: rewardType 1 is coins, any other a red packet; rewardDesc
 * says what was won.
 */
public class QfqRewardCommonDialog {

    public static void show(Activity activity, int rewardType, String rewardDesc) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(rewardType == 1 ? "恭喜获得金币" : "恭喜获得红包");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(rewardDesc);
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("开心收下");
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
