package vch.qqf.common_library.chips;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Locale;

import app.hook.ApiEndpoints;
import app.lib.core.common.HttpRequest;
import ubae.ToastUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.DrawChipInfo;

/**
 * Offers a chip draw; drawing asks the server (api/chips/draw with the page's token) and shows
 * what was drawn in DrawChipResultDialog.
 */
public class DrawChipDialog {

    public static void show(Activity activity, DrawChipInfo info) {
        Dialog dialog = new Dialog(activity, R.style.QfqDialogTranslucentTheme);
        dialog.setContentView(R.layout.qfq_dialog_reward);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("抽碎片");
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(
                String.format(Locale.getDefault(), "集齐%d个碎片领大奖（第%d天）", info.target, info.day));
        ((TextView) dialog.findViewById(R.id.btn_positive)).setText("立即抽取");
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            HttpRequest.newPost().setUrl(ApiEndpoints.getWebBaseUrl()).setPath("api/chips/draw")
                    .addParam("oaid", info.oaid).addParam("token", info.token)
                    .addParam("target", info.target).addParam("day", info.day)
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onModel(JSONObject model) {
                            if (model != null) {
                                DrawChipResultDialog.show(activity, null, info.token, model.optInt("coin"),
                                        String.format(Locale.getDefault(), "碎片 %d/%d", model.optInt("chips"), info.target));
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showShortToast(activity, msg);
                        }
                    });
        });
        dialog.show();
    }
}
