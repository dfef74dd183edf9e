package com.app.sdk.core.ui.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.sdk.ad.data.entity.AdPageInfo;

import app.ad.AdRepository;
import app.ads.AppUtils;
import app.ads.UrlUtils;

/**
 * The pop window of an AdPageInfo (types 2 to 5 of AppRouter.openPopWindowByType): its title and
 * texts, the top button and the close button; a button's action goes to the opener registered under
 * the md5 of fromUrl, and the window closes.
 */
public class PopWindowType2Activity extends Activity {

    protected AdPageInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (AdPageInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (info == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        for (String text : new String[]{info.title, info.text1, info.text2, info.text3}) {
            if (!AppUtils.isNullOrEmpty(text)) {
                TextView view = new TextView(this);
                view.setText(text);
                root.addView(view);
            }
        }
        if (info.topButtonInfo != null) {
            root.addView(button(info.topButtonInfo.text, info.topButtonInfo.data));
        }
        if (info.closeButton != null && info.closeButton.visible == 1) {
            root.addView(button("关闭", info.closeButton.data));
        }
        setContentView(root);
    }

    private Button button(String text, String action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (!AppUtils.isNullOrEmpty(info.fromUrl) && !AppUtils.isNullOrEmpty(action)) {
                AdRepository.getInstance().sendEvent(UrlUtils.md5(info.fromUrl), action);
            }
            finish();
        });
        return button;
    }
}
