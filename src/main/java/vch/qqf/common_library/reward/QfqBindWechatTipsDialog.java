package vch.qqf.common_library.reward;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import vch.qqf.common_library.R;

/**
 * Asks the user to bind WeChat before withdrawing; ticking the box is handed to the listener set
 * before show().
 */
public class QfqBindWechatTipsDialog {

    private static CompoundButton.OnCheckedChangeListener onCheckedListener;

    public static void setOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedListener = listener;
    }

    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("绑定微信");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText("提现将打入您绑定的微信账户");
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("我知道了");
        CheckBox tips = dialog.findViewById(R.id.cb_tips);
        tips.setVisibility(View.VISIBLE);
        tips.setText("同意绑定微信");
        tips.setOnCheckedChangeListener(onCheckedListener);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
