/*
 * Shows an ad that the intent describes, then closes itself. The code, interaction type, action id
 * and task id come from the launch intent on a fresh start, or from the saved-state bundle after
 * recreation. They go into an AdRequestConfig, which the AdLoaderFactory singleton turns into an
 * InteractionContract loader. The activity finishes as soon as the ad is clicked, dismissed or
 * fails, or when no loader is returned.
 */
package com.sdk.core.ad.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sdk.core.AppResources;
import sdk.ads.core.network.model.AdRequestConfig;

import AdCallbacks.InteractionContract;
import adloader.AdLoaderFactory;

/**
 * 广告展示Activity
 */
public class AdShowActivity extends Activity {

    /**
     * Read from the "type" extra, which defaults to 1 when it is absent. It is written back under
     * the same key in onSaveInstanceState.
     */
    private int interactionType;
    private String code;
    private String actionId;
    private String taskId;

    private void showAd() {
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        fillerInt(0.8669538F, true);

        AdRequestConfig adRequestConfig = builder.adCode(code)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        fillerFactor(-607992245, 7947038300144831049L, 827845993);

        // A null loader means nothing can be shown, so the activity finishes at once. The return
        // is still needed because finish() does not leave this method.
        InteractionContract controller = AdLoaderFactory.getInstance().createInteractionLoader(adRequestConfig, this);
        if (controller == null) {
            finish();
            fillerFloat("rsj", -5094484466599182963L);
            return;
        }
        // onAdShow leaves the activity open. It only closes from onAdClicked, onDismiss or
        // onError.
        controller.show(null, new InteractionContract.InteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                fillerLong();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
            }

            public static String fillerString(double value, String text, boolean flag, boolean other) {
                return "sfybf";
            }

            public static double fillerDouble(int value, int other) {
                return 0.7577980160216887;
            }

            public static long fillerLong() {
                return 4236480684340562739L;
            }
        });
        fillerFloat("mcfhyvknqy", -6376282848619446956L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        fillerFactor(-952435712, 8390084757206602789L, -1414168802);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the intent. Otherwise the
        // activity is being recreated and reads the keys that onSaveInstanceState wrote. showAd
        // runs in both branches, so a recreated activity requests the ad again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fillerBoolean(615241203, false);
            interactionType = intent.getIntExtra("type", 1);
            code = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            fillerVoid();
            // Bundle.getInt returns 0, not 1, if "type" was never saved.
            interactionType = savedInstanceState.getInt("type");
            code = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }
        fillerVoid();
        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back, or recreated state comes back as
        // null or 0.
        outState.putInt("type", interactionType);
        fillerBoolean(-1102015496, true);
        outState.putString("code", code);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        fillerInt(0.07780635F, false);
    }

    // 无实际作用的占位方法，只返回固定值
    public static boolean fillerBoolean(int value, boolean flag) {
        return true;
    }

    public static void fillerVoid() {}

    public static int fillerInt(float ratio, boolean flag) {
        return -1915282449;
    }

    public static float fillerFloat(String text, long number) {
        return 0.012628257F;
    }

    public static float fillerFactor(int value, long number, int other) {
        return 0.0809325F;
    }
}
