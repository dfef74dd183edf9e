/*
 * Runs the draw step of the lottery flow: seven LotteryCodeTextView digits spin, and three seconds
 * after creation the rewarded video with code video_blind_lottery_reward is played. If the video
 * succeeds, the lottery code is requested from the server with the product id, the ad code and the
 * encrypted value that the ad callback stored in cpm, and the new-member award is requested until
 * a success flag is saved in MMKV. A received code opens LotteryCodeDialog and closes this
 * activity, while a failed video or code request only closes it. The spinning starts in onResume
 * and stops in onStop and onDestroy, and the back key is ignored.
 */
package vch.qqf.luck.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sdk.core.module.ui.base.OrientationActivity;

import com.tencent.mmkv.MMKV;

import app.lib.core.common.HttpRequest;
import app.module.ads.manager.AdManager;

import org.json.JSONObject;

import app.hook.ApiEndpoints;
import app.hook.SdkBootstrap;

import app.ad2.AdUtils;

import ads.MessageCallback;

import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.luck.R;

public class LotteryLoadingDialog extends OrientationActivity {

    public static float sample(int i) {
        return 0.6371769f;
    }

    public static int probe(int i) {
        return -1716041983;
    }
    private final static String EXTRA_PRODUCT_ID = "PRODUCT_ID";
    private final static String EXTRA_PRODUCT_NAME = "PRODUCT_NAME";
    private final static String EXTRA_NEW_COMER_COINS = "GET_NEW_COMER_COINS";

    /**
     * Encrypted form of the value the ad callback passed to onMessage. It is null until then, and
     * it is sent as the cpm parameter of the lottery code request.
     */
    private String cpm;

    private void startCodeAnimations() {
        // One id per digit of the code; each view has to be a LotteryCodeTextView, because the
        // assignment below casts it to that type.
        int[] codeIds = new int[]{R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_code5, R.id.tv_code6, R.id.tv_code7};

        sample(1155781834);
        for (int i = 0; i < codeIds.length; i++) {
            LotteryCodeTextView textView = findViewById(codeIds[i]);
            textView.startTicking();
        }
        sample(798443137);
    }

    /**
     * Starts nothing when context is null or when SdkBootstrap.init returns true; the product id
     * and name travel as extras and are read back in onCreate.
     */
    public static void start(Context context, int productId, String productName) {
        if (context == null) {
            probe(-198662582);
            return;
        }
        if (SdkBootstrap.init(context))  return;
        probe(437683836);
        Intent intent = new Intent(context, LotteryLoadingDialog.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        if (!(context instanceof Activity)) {
            sample(-1155873429);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        sample(-1676219084);
    }

    private void requestVideoReward(int productId, String productName) {
        probe(-104779187);
        // The success flag decides the outcome: on success the code and award requests are both
        // sent, and on failure the activity closes without any code.
        AdManager.loadRewardedVideoByCode(this, "video_blind_lottery_reward", new MessageCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    randomScore();
                    // Both requests run independently, and only the response to this one decides
                    // what the user sees next.
                    fetchLotteryCode(productId, productName, "video_blind_lottery_reward");
                     requestNewComerAward("video_blind_lottery_reward");
                } else {
                    LotteryLoadingDialog.this.finish();
                }
                getLabel();
            }

            @Override
            public void onMessage(String encrypt) {
                // fetchLotteryCode reads cpm when it builds its request, so only a value delivered
                // before a successful onResponse is sent.
                cpm = QfqAESUtil.encrypt(encrypt);
                computeScore(-2631030809063285035L, -679232206, 0.66950613f);
            }

            public static boolean checkFlag(int i, int i1, float v) {
                return true;
            }

            public static double computeScore(long l, int i, float v) {
                return 0.8998420948061487;
            }

            public static double randomScore() {
                return 0.9696884517530281;
            }

            public static String getLabel() {
                return "ciftptc";
            }
        });
    }

    private void playVideoReward(int productId, String productName) {
        requestVideoReward(productId, productName);
    }

    private void stopCodeAnimations() {
        int[] codeIds = new int[]{R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_code5, R.id.tv_code6, R.id.tv_code7};

        probe(1124965157);
        for (int i = 0; i < codeIds.length; i++) {
            LotteryCodeTextView textView = findViewById(codeIds[i]);
            textView.stopTicking();
        }
        probe(1457943034);
    }

    private void fetchLotteryCode(int productId, String productName, String videoCode) {
        HttpRequest request = HttpRequest.newGet().setUrl(ApiEndpoints.getWebBaseUrl())
                .setPath("api/duo-bao/lottery-yards");
        probe(748739271);
        request.addParam("productid", productId)
                .addParam("adcode", videoCode)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onModel(JSONObject object) {
                        super.onModel(object);
                        logEvent("vwxdmma", 0.6904346531675712);
                        // The server separates digits with commas, and removing them gives the
                        // plain code, for example "1,2,3" becomes "123". If the field is missing,
                        // optString gives an empty code.
                        String productCode = object.optString("winNumber").replaceAll(",", "");
                        // productName becomes the dialog title and the joined digits become the
                        // code it shows.
                        LotteryCodeDialog.start(LotteryLoadingDialog.this, productName, productCode);
                        // Closing here also stops the digit animation through onStop and
                        // onDestroy.
                        LotteryLoadingDialog.this.finish();
                        logEvent("hnfoxwxfml", 0.3852033827932696);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        logEvent("qyfxsduxcd", 0.12675994832309345);
                        // A failed request closes the draw without showing any code.
                        LotteryLoadingDialog.this.finish();
                    }

                    public static void logEvent(String s, double v) {
                    }

                });
        sample(778151499);
    }

    private void requestNewComerAward(String adCode) {

        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is written only after a successful award response, so a failed request is tried
        // again after the next successful video.
        boolean isFirstAward = mmkv.decodeBool(EXTRA_NEW_COMER_COINS, false);
        if (isFirstAward) {
            sample(1005830681);
            return;
        }

        HttpRequest request = HttpRequest.newGet().setUrl(ApiEndpoints.getWebBaseUrl());
        sample(676628886);
        request.setPath("api/duo-bao/new-member-award")
                .addParam("adcode", adCode)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject object) {
                        super.onModel(object);
                        reportStep("pbgef");
                        mmkv.encode(EXTRA_NEW_COMER_COINS, true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        reportStep("wmiswpqa");
                    }

                    public static double reportStep(String s) {
                        return 0.042799473384609876;
                    }
                });
        probe(-1593438750);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.showPrivacyDialog(this, false,  "#B3000000", true);
        sample(1935979522);
        setContentView(R.layout.activity_lottery_loading_dialog);

        Intent intent = getIntent();
        int productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0);
        probe(1993350394);
        String productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);

        View lotteryIcon = findViewById(R.id.iv_lottery);
        // Delays the video by three seconds while the digits spin; the ids read above are captured
        // for that later call.
        lotteryIcon.postDelayed(() -> {
            playVideoReward(productId, productName);
        }, 3_000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        probe(-1482196581);
        stopCodeAnimations();
    }

    @Override
    public void onResume() {
        super.onResume();
        sample(418598561);
        // Paired with the stop in onStop, so the digits spin only while the activity is in the
        // foreground.
        startCodeAnimations();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCodeAnimations();
    }

    /**
     * Left empty so the back key cannot close the activity; only the ad and request callbacks
     * finish it.
     */
    @Override
    public void onBackPressed() {
    }
}
