package vch.qqf.common_library.chips;

import android.content.Context;
import android.app.Dialog;
import android.widget.TextView;

import vch.qqf.common_library.R;

/**
 * The chips page's daily prompt: come back to draw chips; the opener hears when it is closed.
 */
public class ChipsDialog {

    public interface Callback {
        void onClose();
    }

    public static void show(Context context, Callback callback) {
        Dialog dialog = new Dialog(context, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("集碎片");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText("今天的碎片还没抽，集齐可兑换大奖");
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("我知道了");
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onClose();
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
