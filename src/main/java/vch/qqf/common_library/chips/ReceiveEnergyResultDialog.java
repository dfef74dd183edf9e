package vch.qqf.common_library.chips;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import vch.qqf.common_library.R;

/**
 * Shows the energy the user just received on the web page.
 */
public class ReceiveEnergyResultDialog {

    public static void show(Activity activity, int energy) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("+" + energy + "能量");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText("能量已存入，集满可兑换奖励");
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("好的");
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
