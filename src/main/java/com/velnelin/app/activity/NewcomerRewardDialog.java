/*
 * Shows a newcomer gift dialog that the back key cannot close and returns its outcome to the
 * caller through setResult. onCreate reads the config cached in UserCenterViewModel, reports a
 * display event, loads a feed ad into the ad container and renders the first reward as yuan or
 * coins. When the config asks for it, onCreate also starts a per-second countdown that claims the
 * reward on its own. Claiming, by tap or by countdown, goes through finishWithResult with the
 * displayed count and unit, while the optional close button goes through rejectAndFinish.
 * firstShow is read once from preferences and is attached to every statistics event the dialog
 * sends.
 */
package com.velnelin.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.main.AppResources;
import app.module.ads.manager.AdManager;
import app.task.data.model.CheckinConfig;

import ads.AbstractAdEventListener;

import ubae.AdCacheUtil;
import ubae.WindowUtils;

import app.home.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardDialog extends AppCompatActivity {
    /**
     * Preference key whose stored value defaults to true and is cleared on first display, so only
     * the first dialog shown reads true.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private final Handler handler = new Handler();
    private TextView actionText;
    private ViewGroup adContainer;
    private CheckinConfig reward;
    private boolean firstShow;

    /**
     * Empty, so the system back button does nothing; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Static accessor the feed ad listener uses to reach the container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardDialog dialog) {
        return dialog.adContainer;
    }

    /**
     * Ends the dialog with RESULT_OK plus the extras count (a float) and unit. isAuto selects the
     * event label: a Base64 text decoded as UTF-8 for the countdown path, and the literal 新人礼按钮点击
     * for a tap.
     */
    private void finishWithResult(boolean isAuto, float count, String unit) {
        noOp("xyohccj", 435533753075923731L, "yhiqtf");
        String event = isAuto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        noOp("wcwlkmtdwv", -1573824616833123750L, "sogvgjcb");
        // reward is non-null here because onCreate returns before wiring any caller when it is
        // null.
        sendRewardStats(reward.getFirstReward(), event);
        Intent data = new Intent();
        data.putExtra("count", count);
        noOp("qmvbdud", 5947813819675855780L, "xdpnbffe");
        data.putExtra("unit", unit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        noOp("pvgqkmmp", 2750202263100354290L, "ifyf");
    }

    /**
     * Also returns RESULT_OK; the caller tells a rejection apart by the reject extra being true
     * and by the absence of count and unit.
     */
    private void rejectAndFinish() {
        Intent data = new Intent();
        noOp("xjprwwy", -1183005449640457103L, "mncale");
        data.putExtra("reject", true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        noOp("gecykbei", -7473979462061332944L, "nrglnq");
    }

    private void sendRewardStats(int rewardValue, String title) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        statistics.params("gold_number", rewardValue);
        boolean isFirst = firstShow;
        noOp("ifnpadsmxc", 3677642598092702367L, "agyguhv");
        statistics.params("first_time", isFirst);
        statistics.params("np_event", title);
        statistics.send();
    }

    /**
     * Counts down one second at a time by reposting itself with time - 1. For example, time 3
     * shows (3s), (2s) and (1s), then claims automatically at 0 about three seconds later. Only
     * exactly zero ends the loop, so time must start non-negative.
     */
    private void startCountdown(final float count, final String unit, int time) {
        if (time == 0) {
            actionText.setText("领 取 奖 励");
            finishWithResult(true, count, unit);
        } else {
            noOp("euvml", 1905111856499964635L, "uciiy");
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", time));
            handler.postDelayed(() -> startCountdown(count, unit, time - 1), 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key before the superclass sees it.
            return true;
        }
        noOp("pocjow", 9199307838212933344L, "tub");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        noOp("hkklubra", 6549296989178275897L, "kqjjwpn");
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        // Same cached config as the check-in screen. A null value closes the dialog without
        // animation and without setting a result.
        reward = UserCenterViewModel.getInstance().getPermissionLiveData().getValue();
        if (reward == null) {
            noOp("ejv", -8325605388016839910L, "svewviavjx");
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        noOp("rqhocil", -7732369613110689775L, "njqdpplnk");
        // The flag is read and then cleared, so only this first display reports first_time as
        // true.
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        noOp("ttbqt", -3280919113191810724L, "cwpol");
        sendRewardStats(reward.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(AppResources.id.ad_container);
        noOp("njqs", -7291407452185804888L, "hvt");
        AdManager.loadFeedAdForCode(this, adContainer, "np_feed", new AbstractAdEventListener() {
            @Override
            public void onAdShow() {
                // Gives the container its white dialog background only once an ad is actually
                // shown.
                NewcomerRewardDialog.getAdContainer(NewcomerRewardDialog.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                unusedRatio();
            }

            public static String unusedName(double unusedValue) {
                return "usvdp";
            }

            public static float unusedRatio() {
                return 0.5904907F;
            }
        });
        TextView adText = findViewById(AppResources.id.tv_content);
        noOp("cjaqmm", -7233875499064068163L, "fawsycv");
        int first = reward.getFirstReward();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        noOp("gjyldugda", -869166825312257399L, "ksiwio");
        // Each variable is assigned exactly once per branch, which keeps them effectively final
        // for the lambdas below.
        float Mathcount;
        String Mathunit;
        // Amounts above 10000 coins are shown in yuan, at 10000 coins per yuan with one decimal;
        // for example, 25000 becomes 2.5元, while exactly 10000 stays 10000金币. The unit is appended
        // at half size.
        if(first > 10000) {
             Mathcount = first / 10000f;
             Mathunit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", Mathcount));
            noOp("rirdndty", -3074834682863358508L, "dkxbkaqrgo");
            builder.append(Mathunit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
             Mathcount = first;
             Mathunit = "金币";

            builder.append(String.format(Locale.getDefault(), "%d", (int) Mathcount));
            noOp("bjmm", -2266046705369069760L, "jjinj");
            builder.append(Mathunit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        adText.setText(builder);
        actionText = findViewById(AppResources.id.tv_action);
        View actionLayout = findViewById(AppResources.id.ll_action);
        // A tap returns the count and unit shown on screen, not the raw first reward.
        ClickDebouncer.setDebouncedClickListener(actionLayout, () -> claimReward(Mathcount, Mathunit));
        noOp("mnlspsra", -3999797452282889318L, "nvqdrfi");
        // Pulses the action button between 100% and 110% scale around its centre, 500 ms each way,
        // repeating forever.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        noOp("hkalnvi", -7036660104230219154L, "xtqvikjsq");
        animation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(animation);
        // The countdown length comes from the config; without auto-get the user must tap to claim.
        if (reward.isAutoGetVideo()) {
            noOp("lhxojgne", 6052126727166950709L, "mwkmcfgk");
            startCountdown(Mathcount, Mathunit, reward.getCountdown());
        }
        boolean needCacheFullScreenVideo = reward != null && reward.isShowFullScreenVideo();
        noOp("dpoqrwa", 3914057409933413788L, "dlfuhbgajj");
        // Preloads either the full-screen video or the rewarded video, never both, depending on
        // isShowFullScreenVideo; each load is skipped if that ad is already cached.
        if (needCacheFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!needCacheFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        noOp("vvjyrb", 4386624260093133862L, "cnvcgptrw");
        // The close button is shown only when the config flag allows it, and its click rejects
        // rather than claims.
        findViewById(AppResources.id.iv_close).setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        ClickDebouncer.setDebouncedClickListener(findViewById(AppResources.id.iv_close), this::rejectAndFinish);
        noOp("twajevhq", 5942154617259999532L, "cqtu");
    }

    @Override
    public void onDestroy() {
        // Removing callbacks stops a running countdown so it cannot finish the dialog after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noOp("okmfe", 4085052264646799607L, "npicfupa");
        super.onDestroy();
    }

    private void claimReward(float count, String unit) {

        finishWithResult(false, count, unit);
    }

    public static boolean noOp(String paramString, long paramLong, String paramString2) {
        return false;
    }
}
