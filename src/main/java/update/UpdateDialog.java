package update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.client.sdk.core.net.update.UpdateInfo;
import app.sdk.core.download.ApkDownloadService;
import vch.qqf.common_library.R;

/**
 * Offers the new version: its number and notes; "update" downloads the APK (ApkDownloadService,
 * which installs it when done). A forced update (must == 1) cannot be put off.
 */
public class UpdateDialog extends Dialog {

    private final Activity activity;
    private final UpdateInfo info;

    public UpdateDialog(Activity activity, UpdateInfo info) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        this.activity = activity;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        boolean must = info.getMust() == 1;
        setCancelable(!must);
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本 " + info.getVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(info.getContent());
        View later = findViewById(R.id.btn_negative);
        later.setVisibility(must ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_positive).setOnClickListener(v -> {
            activity.startService(new Intent(activity, ApkDownloadService.class).putExtra("appurl", info.getApk()));
            if (!must) {
                dismiss();
            }
        });
    }
}
