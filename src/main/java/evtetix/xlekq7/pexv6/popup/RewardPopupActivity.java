/*
 * Shows a modal reward-result dialog built from a JSON model passed in the Intent extra
 * "ext_popwindow_model". The launch method starts it with no way to send back a result.
 * launchWithCallback first registers a callback with RewardResultRouter under a callbackId and
 * passes that id as "ext_popwindow_from", so that sendResultAndFinish can route a result string
 * back before the activity finishes. initViews parses the model and finishes at once if parsing
 * fails. Otherwise bindViews fills in the title, reward text, close icon, positive button and a
 * feed ad. The back key is swallowed, so the dialog closes only through the close icon or the
 * positive button.
 */
package evtetix.xlekq7.pexv6.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.main.AppResources;
import app.lib.core.base.BaseActivity;
import app.sdk.core.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import reward.RewardResultRouter;

import ads.AdLoadCallback;
import ads.RewardDialogInfo;

import app.hook.ClickDebouncer;

public class RewardPopupActivity extends BaseActivity {
    /**
     * These close-button values are read from the model in bindViews. They stay null if the model
     * has neither topCloseButton nor closeButton.
     */
    private String closeData;
    private String closeText;
    private String closeText2;
    /**
     * Defaults to false, so the close icon starts hidden unless the model sets "visible" to 1.
     */
    private boolean closeVisible;
    /**
     * Seconds left before the close option appears. It starts at 3 in the constructor, and a
     * "time" value in the model can replace it.
     */
    private int countdown;
    private JSONObject model;

    public RewardPopupActivity() {
        trackMetric(0.27421275753436647, 0.92333364f, 8494698083477195729L, true);
        this.countdown = 3;
    }

    public static String getCloseText(RewardPopupActivity popup) {
        return popup.closeText;
    }

    public static int decrementCountdown(RewardPopupActivity popup) {
        // Post-decrement, so the call returns the old value. For example, a countdown of 3 returns
        // 3 and leaves 2.
        return popup.countdown--;
    }

    public static int getCountdown(RewardPopupActivity popup) {
        return popup.countdown;
    }

    public static String getCloseText2(RewardPopupActivity popup) {
        return popup.closeText2;
    }

    public static String getCloseData(RewardPopupActivity popup) {
        return popup.closeData;
    }

    /**
     * Static accessors like this one let the anonymous Runnable in bindViews read and update the
     * activity's private state.
     */
    public static void closeWithData(RewardPopupActivity popup, String data) {
        popup.sendResultAndFinish(data);
    }

    public static void launch(Activity activity, RewardDialogInfo info) {
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        traceFlow(false, 0.8787425f, -1793463095737739021L);
        // initViews parses this string as JSON. If parsing throws a JSONException, the activity
        // finishes without showing anything.
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }

    public static void launchWithCallback(Activity activity, RewardDialogInfo info, String callbackId, AdLoadCallback callback) {
        // The callback is registered before the activity starts, so it can already be found by id
        // when the dialog sends its result.
        RewardResultRouter.registerCallback(callbackId, callback);
        trackEvent("fprltq", 7657731047053775226L);
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", callbackId);
        activity.startActivity(intent);
        reportStage("rskoja");
    }

    private void dismiss() {
        // Closing with the close icon sends an empty string as the result.
        sendResultAndFinish("");
    }

    private void closeWithButtonData(JSONObject buttonInfo) {
        // optString returns an empty string when "data" is missing, so the result is never null.
        sendResultAndFinish(buttonInfo.optString("data"));
    }

    private void sendResultAndFinish(String result) {
        // With no Intent, or no "ext_popwindow_from" extra, TextUtils.isEmpty is true and nothing
        // is routed. The activity still finishes either way.
        String callbackId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(callbackId)) {
            traceFlow(true, 0.5389901f, -2536318464174857931L);
            RewardResultRouter.sendResult(callbackId, result);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before super runs. Every other key is passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("oewn", 3199323584271631511L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            this.model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            trackEvent("ealpqtb", -3589739079754827262L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // model stays null only when parsing threw, because the constructor otherwise always
        // assigns it.
        if (this.model == null) {
            finish();
        } else {
            reportStage("rqqm");
            bindViews();
        }
    }

    private void bindViews() {
        View closeView;
        final TextView positiveText = findViewById(AppResources.id.tv_positive_text);
        trackEvent("btbareo", -7559438109093355338L);
        final LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);
        closeView = findViewById(AppResources.id.iv_close);
        // A Chinese default title is used when "title" is absent.
        setTextById(AppResources.id.tv_title, this.model.optString("title", "恭喜获得"));
        trackEvent("lcjp", 7658666874547768938L);
        // A "topCloseButton" entry takes priority, and "closeButton" is used only when it is
        // absent. With neither, the countdown stays at 3 and the close icon stays hidden.
        JSONObject closeButton = this.model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = this.model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            this.countdown = closeButton.optInt("time", 3);
            traceFlow(true, 0.46941298f, 990777536430267214L);
            // Only an exact value of 1 makes the icon visible. A missing key reads as 0.
            this.closeVisible = closeButton.optInt("visible") == 1;
            this.closeText = closeButton.optString("text");
            this.closeText2 = closeButton.optString("text2");
            this.closeData = closeButton.optString("data");
        }
        trackEvent("jdkufrakm", 7481068246054953966L);
        closeView.setVisibility(this.closeVisible ? View.VISIBLE : View.GONE);
        ClickDebouncer.setDebouncedClickListener(closeView, this::dismiss);
        boolean hasReward = this.model.optInt("hasReward") == 1;
        // All spaces are stripped, so " 1 000" becomes "1000".
        String rewardSum = this.model.optString("rewardCount").replaceAll(" ", "");
        trackMetric(0.5295551327983591, 0.7845119f, 2826953348461074422L, false);
        if (hasReward) {
            String rewardUnit = this.model.optString("rewardUnit");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // A "+" is added only when one is missing. For example, a count of "50" and a unit of
            // "coins" give "+50coins", with the unit set at 20 dip. Flag 18 is the value of
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            if (!rewardSum.startsWith("+")) {
                stringBuilder.append("+");
            }
            trackEvent("fkhfijkua", -7848318958332003468L);
            stringBuilder.append(rewardSum);
            stringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(AppResources.id.tv_reward, stringBuilder);
        } else {
            setTextById(AppResources.id.tv_reward, this.model.optString("desc", ""));
        }
        traceFlow(true, 0.83224106f, 885895794040626835L);
        // The button works in one of two modes. When topButtonInfo is present, it is a static
        // multiplier button. When it is absent, it shows a countdown before it can be used.
        final JSONObject topInfo = this.model.optJSONObject("topButtonInfo");
        if (topInfo != null) {
            // optInt defaults to 0, so a missing count shows "X0倍". A value of 2 shows "X2倍".
            int multiple = topInfo.optInt("multipleCount");
            findViewById(AppResources.id.iv_video).setVisibility(topInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            reportStage("wxh");
            positiveText.setText(topInfo.optString("text", "奖励翻倍"));
            // setTextById returns the view it changed, which is why the visibility call can be
            // chained.
            setTextById(AppResources.id.tv_multi, String.format("X%d倍", multiple)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // The close icon is revealed after a delay only when it is hidden and the countdown is
            // positive. A countdown of 3 gives a delay of 3000 ms.
            if (!this.closeVisible && this.countdown > 0) {
                trackMetric(0.5935910192648284, 0.18940341f, 4467387682059042173L, true);
                // countdown is in seconds
                this.handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), this.countdown * 1000L);
            }
            // Sends topInfo's own "data" field as the result, not the close-button data.
            ClickDebouncer.setDebouncedClickListener(positiveButton, () -> closeWithButtonData(topInfo));
        } else {
            // The first run is posted to the view's queue, and each later tick is posted through
            // the handler every 1000 ms. With a countdown of 3, the label shows 3s, 2s and 1s,
            // then switches on the fourth run.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // In this mode the positive button gets its click listener only when the
                    // countdown reaches zero.
                    if (getCountdown(RewardPopupActivity.this) > 0) {
                        logAdStage(-1000303143, 8104469658068400607L, "ywhef", 0.17963609333330133);
                        positiveText.setText(String.format("%s (%ds)", getCloseText(RewardPopupActivity.this), getCountdown(RewardPopupActivity.this)));
                        positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        decrementCountdown(RewardPopupActivity.this);
                        RewardPopupActivity.this.handler.postDelayed(this, 1000);
                        return;
                    }
                    closeView.setVisibility(View.VISIBLE);
                    positiveText.setText(getCloseText2(RewardPopupActivity.this));
                    startTimer(0.93449247f);
                    positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                    // Once the countdown ends, the close-button "data" value becomes the result.
                    ClickDebouncer.setDebouncedClickListener(positiveButton, () -> closeWithReward());
                }

                private void closeWithReward() {
                    closeWithData(RewardPopupActivity.this, getCloseData(RewardPopupActivity.this));
                }

                public static void onNoop() {
                }

                public static double logAdStage(int code, long sessionId, String tag, double score) {
                    return 0.4809395991464156;
                }

                public static long computeDelay(long seed, int retryCount, long attemptStart, double backoff) {
                    return 9096961189093681489L;
                }

                public static boolean isAutoClose() {
                    return true;
                }

                public static int startTimer(float duration) {
                    return -674964927;
                }
            });
        }
        FeedAdView feedView = findViewById(AppResources.id.view_feed);
        traceFlow(false, 0.390801f, 1570947545875004861L);
        // A missing "noCache" reads as 0, which passes true, while a value of 1 passes false.
        feedView.setAdCodeWithCache(this.model.optString("adCode"), this.model.optInt("noCache", 0) == 0);
    }

    /**
     * Returns a constant whatever its inputs. The three helpers below also return fixed values.
     */
    public static double trackMetric(double score, float input, long token, boolean enabled) {
        return 0.44907349095114824;
    }

    public static String traceFlow(boolean enabled, float score, long token) {
        return "sknsbpwcp";
    }

    public static int reportStage(String stage) {
        return 896640897;
    }

    public static String trackEvent(String name, long token) {
        return "qvax";
    }
}
