package vch.qqf.common_library.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.charge.ChargeHelper;
import app.core.main.HomeActivity;
import com.sdk.core.ads.ui.AnnouncementActivity;
import app.home.UserCenterViewModel;
import app.reward.WithdrawRewardManager;
import app.task.data.model.Banner;
import config.AppConfigManager;
import loader.LoaderCallback;
import app.web.base.BaseWebFragment;

/**
 * The framework's name of the main screen base, app/core/main/HomeActivity, with the hooks its
 * subclass and the web bridge call: the views' and tabs' callbacks, JS calls into the current
 * tab, the page refresh (now, or after a delay by message 2 of handler) and the tab switches.
 */
public abstract class CommonBaseMainActivity extends HomeActivity {

    private static final int MSG_REFRESH = 2;

    /** The app's loader: the framework asks it for the charging welcome. */
    private final LoaderCallback loader = new ChargeHelper();

    public boolean skipSplash;
    public boolean pendingRefresh;
    public View alipayEntranceView;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_REFRESH) {
            refreshPage();
        }
        return true;
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The module list comes with the app config: asked for before the splash, taken by the tabs after it.
        AppConfigManager.getInstance().init(this);
        super.onCreate(savedInstanceState);
        // While the app's promotion is paused, the backend's notice page stays over the app.
        AnnouncementActivity.checkAppOffNotice(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        onPostCreateView(savedInstanceState);
    }

    /** Called once the layout is set, before the home is shown. */
    public void onPostCreateView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called when a tab is selected, and for the current tab once the home is shown. The rewards page
     * (a web tab) opens with the day's charging reward, which the app's loader shows (the server's
     * welcome, once a day) and doubles by a video.
     */
    public void onPageSelected(int position) {
        if (tabLayout.getModule(position).getFragment() instanceof BaseWebFragment) {
            loader.openChargeHome(this, "charge_home");
        }
    }

    public boolean isPageSelected() {
        return false;
    }

    @Override
    public void refreshTabs(int position) {
        super.refreshTabs(position);
        onPageSelected(position);
    }

    @Override
    public void reportHomeShown() {
        super.reportHomeShown();
        if (homeShown && !isPageSelected() && tabLayout != null && tabLayout.getPageSize() > 0) {
            onPageSelected(tabLayout.getCurPageIndex());
        }
    }

    /** Whether the home (splash done, tabs shown) is up. */
    public boolean isReady() {
        return homeShown;
    }

    /** A JS call for the current tab: taken while the home is up. */
    public boolean onJsCall(String callBack, String data) {
        return isReady();
    }

    public void onReportEvent(String eventType, String mark, String pageName) {
    }

    public boolean hasTabByUrl(String url) {
        return tabLayout != null && tabLayout.findIndexByUrl(url) >= 0;
    }

    /** Selects the tab of this url, then calls the JS function named callback in it. */
    public void switchTabByUrl(String url, String callback) {
        if (selectPageByName(url, null)) {
            onJsCall(url, callback);
        }
    }

    /** The rows that the permission list shows besides its own. */
    public List<Banner> getExtraItems() {
        return new ArrayList<>();
    }

    /** Brings the user's state (coins, red dots, the withdraw list) up to date. */
    public void refreshPage() {
        UserCenterViewModel.getInstance().fetchUserInfo();
        WithdrawRewardManager.refreshWithdrawInfo();
    }

    public void refreshDelayed() {
        pendingRefresh = false;
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
    }

    /** Opens the settings tab (the module named "setting"). */
    public void showSetFragment() {
        handleWebPage("setting");
    }

    public void updateRedDot() {
        refreshPage();
    }
}
