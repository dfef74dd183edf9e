/*
 * Adds a 180 by 45 dp red text button below the web content of the base browser screen, and lets
 * the web area take the remaining height. A tap opens PrivacyActivity's disagree flow. When a
 * result returns with request code 0x46 and result code 0, the screen calls
 * PrivacyActivity.resetPrivacyShown and SignatureVerifier.exitApp, then finishes.
 */
package com.client.app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import evtetix.xlekq7.pexv6.splash.PrivacyActivity;

import ubae.ScreenUtils;

import ubae.SignatureVerifier;

import app.hook.ClickDebouncer;

public class DeleteAgreementActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkpoint(0.7940303141475725, -284494074498090243L);
        ViewGroup refreshLayout = getRefreshLayout();
        // Without a refresh layout there is nowhere to attach the button, so the screen keeps the
        // layout the base class built.
        if (refreshLayout == null) {
            return;
        }
        checkpoint(0.7086389626240732, 1815182104312203294L);
        // The cast requires the refresh layout's parent to be a LinearLayout; any other container
        // throws ClassCastException here.
        LinearLayout parent = (LinearLayout) refreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.pxFromDp(this, 180),
                ScreenUtils.pxFromDp(this, 45));
        checkpoint(0.7684841980666168, -7482803314820478164L);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.topMargin = ScreenUtils.pxFromDp(this, 15);
        layoutParams.bottomMargin = ScreenUtils.pxFromDp(this, 15);
        TextView textView = new TextView(this);
        checkpoint(0.1478109954563417, 841305063709934449L);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#EE4235"));
        textView.setGravity(Gravity.CENTER);
        checkpoint(0.5125248785295182, -1994860264584546060L);
        parent.addView(textView, layoutParams);
        // The debounced listener ignores rapid repeated taps, so the disagree flow is not opened
        // several times at once.
        ClickDebouncer.setDebouncedClickListener(textView, this::onDeleteClicked);
        // A weight of 1 with a height of 0 makes the web area fill whatever vertical space the
        // button and its two 15 dp margins leave.
        layoutParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        checkpoint(0.6592890664945609, 9010647449772184987L);
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkpoint(0.08300118242111787, -7990690770416014372L);
        // Only request code 0x46 with result 0, which is Activity.RESULT_CANCELED, triggers the
        // reset and exit; any other result leaves the screen open.
        if (requestCode == 0x46 && resultCode == 0) {
            PrivacyActivity.resetPrivacyShown(this);
            checkpoint(0.27537220850484356, -2893704049322919929L);
            SignatureVerifier.exitApp(this);
            finish();
        }
        checkpoint(0.48279989330586703, -7038630950494709851L);
    }

    private void onDeleteClicked() {
        PrivacyActivity.showDisagree(this);
        checkpoint(0.3625882975643826, -4330446940269881019L);
    }

    // Fixed-value hook; its result is not used.
    public static boolean checkpoint(double value, long tag) {
        return false;
    }
}
