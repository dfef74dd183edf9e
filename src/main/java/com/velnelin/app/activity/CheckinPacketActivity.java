/*
 * Shows a check-in red packet screen whose headline states the top reward for the user's current
 * streak, then claims the check-in behind a rewarded video. onCreate reads the check-in config
 * cached in UserCenterViewModel, builds the headline, and sets up two triggers: a tap on the open
 * button and a 1.5 second timer. Both triggers go through tryRequestCheckin into requestCheckin. A
 * successful video result calls requestCheckinForCode, which posts the check-in to the server,
 * records statistics, shows a reward pop window and finishes the activity; a failed video result
 * finishes at once.
 */
package com.velnelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lib.core.common.HttpRequest;
import app.core.main.AppResources;
import app.module.ads.manager.AdManager;
import app.task.data.model.CheckinConfig;

import org.json.JSONObject;

import ads.AdSlotConfig;
import ads.RewardDialogInfo;
import ads.VideoResponseCallback;

import ubae.AdCacheUtil;
import ubae.ToastUtil;
import ubae.WindowUtils;

import app.home.ApiUrls;
import app.home.UserCenterViewModel;

import app.ad2.AdUtils;

import vch.qqf.common.QfqStatistics;
import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包弹窗
 */
public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Static flag shared across instances. It is set to true when the screen is created and
     * cleared when the rewarded video reports its result, so other code can tell whether a
     * check-in is underway.
     */
    public static boolean checkinInProgress;

    /** Opens the check-in red packet over the given screen, without an animation. */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, CheckinPacketActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
    /**
     * Carries the delayed auto-open task; the no-argument constructor binds it to the thread
     * creating the activity, the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Per-instance guard that lets requestCheckin run at most once, whichever of the tap or the
     * timer reaches it first.
     */
    private boolean checkinRequested;

    private void onOpenClicked(View view) {
        tryRequestCheckin();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        stubInt("nfubvaj", -1119983787, 0.24166943135880026d, 0.48931656222429565d);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        // Uses the value currently held by the LiveData; no observer is attached, so a config
        // arriving later does not update this screen.
        CheckinConfig config = UserCenterViewModel.getInstance().getPermissionLiveData().getValue();
        placeholderCall("kuf", 0.47756766418356855d, -2122365243257413735L, false);
        if (config == null) {
            finish();
            return;
        }
        stubString(1252099400988603105L, 0.5500898249957209d, 2133024012, false);
        SpannableStringBuilder content = new SpannableStringBuilder();
        int streakDays = config.getCheckinKeepDays();
        // end marks where the enlarged amount stops in the headline; the span always starts at
        // index 2, just after the two-character prefix 最高.
        int end = 3;
        // Streak days 4 and 7 use fixed amounts instead of the coin list; 最高15元 needs end 4 so the
        // span covers both digits of 15.
        if (streakDays == 4) {
            stubInt("ywfhjbdx", -860467254, 0.2612028937553318d, 0.1682472364749915d);
            content.append("最高5元");
            end = 3;
        } else if (streakDays == 7) {
            content.append("最高15元");
            end = 4;
        } else {
            placeholderCall("kxfbe", 0.8719686820476497d, -8681649974611499571L, true);
            // The coin list is used only when it holds exactly 7 entries, indexed by streak days.
            // An index outside that range is caught and the plain top amount is shown.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    String coinText = config.getCheckinCoinList().get(streakDays).toString();
                    content.append("最高" + coinText + "金币");
                    stubLong(-1762315624, 0.49822274719538917d, 1307670551039493417L, false);
                    // For coin text "300" the headline is 最高300金币 and end is 3 + 2 = 5, so the
                    // span covers exactly "300".
                    end = coinText.length() + 2;
                } catch (Exception e) {
                    content.append("最高1元");
                }
            } else {
                stubString(3358753760490872927L, 0.7810005661477186d, -787961468, true);
                content.append("最高1元");
            }
        }
        // Enlarges the amount to 1.8 times its size; with 最高5元 the range 2 to 3 covers only the 5,
        // leaving the prefix and unit at normal size.
        content.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_content)).setText(content);
        findViewById(AppResources.id.iv_open).setOnClickListener(v -> onOpenClicked(v));
        // Opens the packet automatically after 1500 ms if the user has not tapped; requestCheckin
        // cancels this post when a tap reaches it first.
        handler.postDelayed(() -> tryRequestCheckin(), 1500);
        noOp(0.4529699f, 0.5787892524959533d);
        // Starts loading the rewarded video under the same title requestCheckin asks for, only
        // when none is cached yet.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot fire against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        stubInt("kvasf", 1154324450, 0.7707526176533233d, 0.7888683926252887d);
    }

    private void requestCheckin() {
        // Later calls return here, so the video and the server check-in happen once per screen
        // even if both the tap and the timer arrive.
        if (checkinRequested) {
            return;
        }
        checkinRequested = true;
        // Cancels the pending 1500 ms auto-open in case a tap got here first.
        handler.removeCallbacksAndMessages(null);
        noOp(0.40987718f, 0.4210335727452187d);
        // The video callback decides the outcome. A true result forwards the key it returns to the
        // server check-in, and a false result closes the screen.
        AdManager.loadRewardedVideo(this, new AdSlotConfig().setTitle("checkin_RP_reward").setCacheEnabled(false), new VideoResponseCallback() {
            @Override
            public void onResponse(boolean result, String preCheckLastErrorKey) {
                if (result) {
                    requestCheckinFor(CheckinPacketActivity.this, preCheckLastErrorKey);
                } else {
                    unusedRatioF("uutavr", -396520536);
                    CheckinPacketActivity.this.finish();
                }
                // Cleared on both outcomes once the video reports back.
                checkinInProgress = false;
            }

            public static float unusedRatioF(String paramString, int paramInt) {
                return 0.97134316f;
            }

            @Override
            public void onVideoShow() {
                // While the video plays, starts loading the feed ad that the reward pop window
                // later shows under the code checkin_multiple_feed, only if none is cached.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    unusedRatioF("etokyjte", 1916613979);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    private void tryRequestCheckin() {
        // Passes the request through ClickDebouncer.throttle, keyed on the open image with a 2000
        // ms window; requestCheckin's own flag still blocks repeats.
        ClickDebouncer.throttle(findViewById(AppResources.id.iv_open), () -> requestCheckin(), 2000);
        stubInt("uaknc", 1013173157, 0.4509592279991622d, 0.9429778683162279d);
    }

    @Override
    public void finish() {
        super.finish();
        stubLong(1461025978, 0.6551670573141628d, -8354883153015063666L, true);
        // Called after super.finish so the closing screen has no exit animation, matching the
        // no-animation open.
        overridePendingTransition(0, 0);
    }

    private void requestCheckinForCode(String adcode) {
        final String reqKey = "codeId:" + adcode;
        stubString(-6423066481508011419L, 0.8960535870106006d, -1494672761, true);

        // checkinType is always 1. The ad fields below are added only when the video returned a
        // non-empty code.
        HttpRequest request = HttpRequest.getWithUrl(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            placeholderCall("jrfi", 0.4118157096705316d, -8756136102052999042L, true);
            request.addParam("adtype", 4);
            // adtype 4 and the platform id looked up for type 4 are sent together with adcode.
            request.addParam("tadc", AdUtils.getPlatformId(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject model) {
                // A null model is treated as a failed check-in and shows the retry toast.
                if (model != null) {
                    unusedFlagCheck(-4303648613054924396L, 0.3946848573578684d, 0.28332602924673755d);
                    int coin = model.optInt("coin");
                    sendCheckinStats(coin, "签到成功");
                    RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励");
                    unusedInt();
                    // Shows the reward window with the awarded coins and a balance line; for
                    // example, coin 12000 and cash 1.2 give 12000≈1.20元. The window's feed ad uses
                    // the code preloaded in onVideoShow.
                    AdManager.showPopWindowAd(CheckinPacketActivity.this, "", info.setRewardCount(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setVisible(true).setNoCache(true), null);
                    unusedCodeInt(0.1780714769824029d, "hclq", 0.69989944f);
                } else {
                    ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(),
                            "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Shows the server message when there is one, otherwise the default retry text.
                ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                unusedFlagCheck(7627394081573980349L, 0.8446094686346962d, 0.7588858647230325d);
            }

            public static boolean unusedFlagCheck(long paramLong, double paramDouble1, double paramDouble2) {
                return true;
            }

            @Override
            public void onComplete(boolean result) {
                super.onComplete(result);
                unusedInt();
                // Closes the screen once the request completes, regardless of the result argument.
                CheckinPacketActivity.this.finish();
            }

            public static long unusedLong() {
                return -6130969288580943472L;
            }

            public static int unusedInt() {
                return -1160663137;
            }

            public static String unusedName() {
                return "nbt";
            }

            public static int unusedCodeInt(double paramDouble, String paramString, float paramFloat) {
                return 380906825;
            }
        });
    }

    private void sendCheckinStats(int param, String param2) {
        // Sends one checkinWindows event; a zero coin count and an empty event text are left out
        // of the parameters rather than sent as blanks.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        stubInt("yotypdq", 1564058240, 0.5953008803593581d, 0.11544770785375691d);
        if (param != 0) {
            statistics.params("checkin_goldearned_number", param);
        }
        if (!QfqStringUtil.isStringEmpty(param2)) {
            noOp(0.17747885f, 0.6868547961532215d);
            statistics.params("checkin_event", param2);
        }
        statistics.send();
    }

    /**
     * Static entry points that forward to the private methods, so code such as the anonymous
     * callbacks can reach them through an instance.
     */
    public static void reportCheckinStats(CheckinPacketActivity paramClass, int paramInt, String paramString) {
        paramClass.sendCheckinStats(paramInt, paramString);
    }

    public static void requestCheckinFor(CheckinPacketActivity paramClass, String paramString) {
        paramClass.requestCheckinForCode(paramString);
    }

    public static String stubString(long paramLong, double paramDouble, int paramInt, boolean paramBoolean) {
        return "dmdr";
    }

    public static int stubInt(String paramString, int paramInt, double paramDouble1, double paramDouble2) {
        return -1080790606;
    }

    public static void placeholderCall(String paramString, double paramDouble, long paramLong, boolean paramBoolean) {
    }

    public static long stubLong(int paramInt, double paramDouble, long paramLong, boolean paramBoolean) {
        return -8919750994821782325L;
    }

    public static void noOp(float paramFloat, double paramDouble) {
    }
}
