/*
 * Drives a rewards ("charge") flow and an app update check, all through the singleton
 * ChargeManager and the AdManager popups. openChargeHome requests "charge/home"; only when its
 * model has welcome equal to 1 does it request "charge/welcome", parse the reply into a
 * SummaryCard, refresh the stored coin count and show a reward dialog. Pressing the dialog's top
 * button loads a rewarded video, and a successful video leads through startMultipleCharge to
 * chargeMultiple, which posts "charge/multipledo" and shows a second reward popup.
 * bindChargeListener and checkUpdate are independent entry points. onCoinChanged is the only place
 * that writes the coin balance into ChargeManager.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.module.ads.manager.AdManager;
import app.task.data.model.Response;
import app.task.data.model.ResponseExt;

import org.json.JSONObject;

import ads.AdCallbacks;
import ads.ChargeManager;

import com.google.gson.reflect.TypeToken;

import app.ad2.Services;
import app.ad2.HttpClient;

import ads.RewardDialogInfo;

import loader.LoaderCallback;

import app.model.SummaryCard;

import update.UpdateDialog;

import ubae.AppUtils;
import ubae.ToastUtil;

import app.home.ApiUrls;

public class ChargeHelper implements LoaderCallback {


    /**
     * The activity a supplies the context for toasts and hosts the popups. The location l is
     * passed unchanged to every popup and to the multiple-charge step.
     */
    @Override
    @Deprecated
    public void openChargeHome(Activity a, String l) {
        String url = ApiUrls.getHomeUrl();
        //欢迎弹窗
        ChargeManager.getInstance().request(url, "charge/home", null, new HttpClient.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                //欢迎语
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    // Only status 0 counts as success; any other status ends the flow silently.
                    if (response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            // optInt yields 0 when "welcome" is missing or not numeric, so the
                            // welcome request is skipped in that case.
                            int w = model.optInt("welcome");
                            //欢迎词
                            if (w == 1) {
                                ChargeManager.getInstance().request(url, "charge/welcome", null, new HttpClient.ResponseCallback() {

                                    @Override
                                    public void onErrorResponse(String error) {
                                        ToastUtil.showShortToast(a.getApplicationContext(), error);
                                    }


                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {

                                            if (response != null && !TextUtils.isEmpty(response.toString())) {
                                                //解析
                                                Gson gson = new Gson();
                                                // The anonymous TypeToken subclass keeps the generic
                                                // SummaryCard argument, so Gson can build the nested
                                                // model instead of a plain map.
                                                Response<SummaryCard> card = gson.fromJson(response.toString(), new TypeToken<Response<SummaryCard>>() {
                                                }.getType());

                                                // The cast is taken before the null check on card,
                                                // but the ternary already yields null when card is
                                                // null.
                                                SummaryCard cardInfo = card != null ? (SummaryCard) card.model : null;
                                                if (card == null) {
                                                    return;
                                                }

                                                if (card.status == 0 && cardInfo != null) {
                                                    // The balance from the reply's ext block is applied
                                                    // before the dialog appears, whether or not the user
                                                    // later watches the video.
                                                    onCoinChanged(card.ext);
                                                    String title = cardInfo.title;
                                                    String adCode = cardInfo.label;
                                                    int rewardCount = cardInfo.size;


                                                    // The multiple count comes from detail.rank and
                                                    // falls back to 0 when the card has no detail. Style
                                                    // 4 is applied to this first dialog only.
                                                    RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle(title).setAdCode(adCode).setRewardCount(rewardCount).setMultipleCount(cardInfo.detail != null ? cardInfo.detail.rank: 0);
                                                    dialogInfo.setStyle(4);
                                                    // Results other than the top button's data, and a
                                                    // card without detail, do nothing.
                                                    AdManager.showPopWindowAd(a, l, dialogInfo, (result) -> {

                                                        if (result.equals(dialogInfo.getTopButtonData()) && cardInfo.detail != null) {

                                                          // When detail has no sample, an empty ad code is
                                                          // passed.
                                                          AdManager.loadRewardedVideoByCode(a, cardInfo.detail.sample == null ? "" : cardInfo.detail.sample.tag,
                                                                    (suc,m)->{
                                                                        if(suc) {
                                                                            // ChargeHelper.this is needed inside the anonymous
                                                                            // callback and lambdas. detail.note becomes the
                                                                            // "code" field of the multiple-charge request.
                                                                            startMultipleCharge(ChargeHelper.this, a, l, cardInfo.detail.note, title, adCode, rewardCount);
                                                                        }
                                                                    }
                                                            );
                                                        }


                                                    });

                                                } else if (!TextUtils.isEmpty(card.msg)) {
                                                    ToastUtil.showShortToast(a.getApplicationContext(), card.msg);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }



                                });
                            }

                        }
                    }
                }
            }

            // Failures of the home request are ignored, with no toast, unlike failures of the
            // welcome request.
            @Override
            public void onErrorResponse(String error) {

            }

        });

    }


    @Override
    public void bindChargeListener(AdCallbacks.Listener listener, String location) {
        // A null or empty location unregisters the listener without naming a location. Any other
        // value registers it under that location.
        if (TextUtils.isEmpty(location)) {
            ChargeManager.getRegistry().removeListener(listener);
        } else {
            ChargeManager.getRegistry().addListener(location, listener);
        }
    }

    /**
     * manualCheck only decides whether a "no update" toast is shown; the update dialog appears in
     * either mode.
     */
    @Override
    public void checkUpdate(Activity activity, boolean manualCheck) {
        try {
            Services.getUpdateChecker().check(response -> {
                // The check answers asynchronously, so it stops if the activity has finished in
                // the meantime, which avoids showing a dialog on a dead window.
                if (activity == null || activity.isFinishing()) return;

                // An empty apk field means no update is available. The toast shows the current
                // version name only when the user started the check.
                if (response == null || TextUtils.isEmpty(response.getApk())) {
                    //主动检测
                    if (manualCheck) {
                        ToastUtil.showShortToast(activity.getApplicationContext(), "当前已是最新版本" + AppUtils.getVersionName(activity.getApplicationContext()));
                    }
                    return;
                }

                // An ignore flag of 1 suppresses the dialog silently, even for a manual check.
                if (response == null || response.getIgnore() == 1) {
                    return;
                }

                if (response == null || TextUtils.isEmpty(response.getApk())) {
                    return;
                }

                new UpdateDialog(activity, response).show();

            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onCoinChanged(ResponseExt coinInfo) {
        if (coinInfo != null) {
            // With a null ext the stored coin value is left unchanged.
            ChargeManager.getInstance().setCoin(coinInfo.getCoin());
        }
    }

    /**
     * Static entry point that forwards to the private chargeMultiple of the given instance.
     */
    public static void startMultipleCharge(ChargeHelper chargeHelper, Activity activity, String adLocation, String note, String title, String adCode, int rewardCount) {
        chargeHelper.chargeMultiple(activity, adLocation, note, title, adCode, rewardCount);
    }


    @Deprecated
    private void chargeMultiple(Activity a, String adLocation, String note, String title, String adCode, int rewardCount) {
        try {
            String url = ApiUrls.getHomeUrl();
            JSONObject obj = new JSONObject();
            obj.put("code", note);
            ChargeManager.getInstance().request(url, "charge/multipledo", obj, new HttpClient.ResponseCallback() {

                @Override
                public void onErrorResponse(String error) {
                    ToastUtil.showShortToast(a.getApplicationContext(), error);
                }

                @Override
                public void onResponse(JSONObject response) {
                    if (response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            // The shown reward adds the server's coin to the original count, e.g.
                            // rewardCount 50 and coin 100 display 150. A null callback means
                            // button presses are not handled.
                            AdManager.showPopWindowAd(a, adLocation, new RewardDialogInfo().setTitle(title).setAdCode(adCode).setRewardCount(rewardCount + model.optInt("coin")), null);
                        }
                    } else if (!TextUtils.isEmpty(response.optString("msg"))) {
                        // Failures with a message are toasted; failures without one end silently.
                        ToastUtil.showShortToast(a.getApplicationContext(), response.optString("msg"));
                    }

                }

            });
        } catch (Exception ex) {
            // JSONException from building the body, or any failure starting the request, is
            // printed and swallowed.
            ex.printStackTrace();
        }
    }


}
