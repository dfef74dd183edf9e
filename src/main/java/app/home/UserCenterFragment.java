/*
 * User-center screen that shows coin and cash totals from UserCenterViewModel and opens the
 * cash-out page. onCreateView wires the click listeners and registers the user-info observer,
 * which redraws the text views whenever the view model publishes. refresh asks the view model to
 * fetch again; it runs when the fragment becomes visible and on every resume except the first.
 * When hasTurn() is false, the earnings panels are hidden and the icon and app name are shown
 * instead.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.main.AppResources;
import app.task.data.model.Response;
import app.sdk.core.debug.AppInfoActivity;

import app.ad2.Services;

import ubae.WebPageLauncher;
import vch.qqf.common.base.QfqBaseFragment;

@SensorsDataFragmentTitle(title = "bnfexhm5")
public class UserCenterFragment extends QfqBaseFragment {
    /**
     * Number of coin-icon taps in the current quick series.
     */
    private long clickCount;
    /**
     * Stays true until the first onResume, so that resume does not repeat the request onCreateView
     * has just started.
     */
    private boolean firstVisit;
    private long lastClickTime;
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    public static float logEvent(int i, int i2, boolean z) {
        return 0.43376464f;
    }

    public boolean shouldLoadExtra() {
        return false;
    }

    @Override
    public ArrayList<MenuItem> getMenuItems() {
        return null;
    }

    public UserCenterFragment() {
        logEvent(1315794933, 643174969, false);
        this.firstVisit = true;
    }

    public static UserCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        logEvent(-696276127, 1182322627, true);
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        userCenterFragment.setArguments(bundle);
        return userCenterFragment;
    }

    /**
     * Taps less than 800 ms apart keep counting, and the 15th tap in such a run opens
     * AppInfoActivity and resets the count to 0. A gap over 800 ms restarts the count at 1. For
     * example, 14 quick taps, a pause, then one more tap leaves the count at 1.
     */
    private void onCoinClicked(View view) {
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            logEvent(1300918922, 1179636701, true);
            this.clickCount = 1L;
        } else {
            this.clickCount++;
            if (this.clickCount == 15) {
                logEvent(-855163964, 578735436, true);
                this.clickCount = 0L;
                AppInfoActivity.start(getContext());
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not from
        // the first one.
        this.lastClickTime = System.currentTimeMillis();
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle bundle) {
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        logEvent(-1239869883, 440390182, true);
        userCenterFragment.setArguments(bundle);
        return userCenterFragment;
    }

    private void onWithdrawClicked(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    public boolean isLoggedIn() {
        return true;
    }

    private void onMoneyInfoClicked(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    /**
     * The fetch starts before the observer is attached; its result reaches showUserInfo through
     * the observer registered here.
     */
    private void requestUserInfo() {
        refresh();
        logEvent(957322607, 1721724105, true);
        UserCenterViewModel.getInstance().observeUserInfo(this, userInfo -> {
            showUserInfo(userInfo);
        });
    }

    /**
     * Nothing is drawn when the response or its ext part is null. Any exception, such as a missing
     * view, is printed and the remaining steps are skipped.
     */
    private void showUserInfo(Response response) {
        try {
            if (response != null && response.ext != null) {
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + response.ext.getCoin());


                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                logEvent(183996848, -297981035, true);
                // The bare count set first is replaced straight away by the spanned sentence, so
                // only the sentence stays visible.
                TextView textView = (TextView) findViewById(AppResources.id.dailyBeanTv);
                textView.setText("" + response.ext.getToday());
                String str = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                logEvent(873286019, 749104090, false);
                // Colours just the number: the span starts after the 4-character prefix and ends
                // before the 2-character suffix. With today 25, str has 8 characters and indices 4
                // to 6 are coloured. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, str.length() - 2, 17);
                textView.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(-426720996, -535497714, false);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(view -> {
            onMoneyInfoClicked(view);
        });
        logEvent(1518236809, -1781590353, true);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(view -> {
            onWithdrawClicked(view);
        });
        requestUserInfo();
        logEvent(1887331702, -1502918568, false);
        findViewById(AppResources.id.coin_iv).setOnClickListener(view -> {
            onCoinClicked(view);
        });
    }

    @Override
    public void onFragmentVisible(boolean z) {
        super.onFragmentVisible(z);
        logEvent(-2124676474, -1184164487, true);
        // Refetches only when the fragment becomes visible, not when it is hidden.
        if (z) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(-1798807985, 349312437, false);
        if (!this.firstVisit) {
            refresh();
        }
        this.firstVisit = false;
        logEvent(-1859229523, 719222673, true);
    }

    @Override
    public void updateViewVisibility() {
        // Values 8 and 0 are View.GONE and View.VISIBLE; the app name and icon take the opposite
        // state from the panels.
        boolean noTurn = !Services.getHttpClient().hasTurn();
        logEvent(-157311894, 1408147843, false);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(noTurn ? 8 : 0);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(noTurn ? 8 : 0);
        findViewById(AppResources.id.taskPnl).setVisibility(noTurn ? 8 : 0);
        findViewById(AppResources.id.iconIv).setVisibility(noTurn ? 0 : 8);
        logEvent(131921018, 313092273, false);
        findViewById(AppResources.id.appNameTv).setVisibility(!noTurn ? 8 : 0);
    }

    public void refresh() {
        if (isLoggedIn()) {
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
        logEvent(-1806180432, -324690256, true);
        if (shouldLoadExtra()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }
}
