package vch.qqf.luck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import client.sdk.core.login.LoginManager;
import user.UserInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test helper (application app.core.main.SdkApplication, backend started): the main screen as a user
 * has it after the consent, the login and the splash, on the tab at index, with the screens that the
 * home opened by itself (splash, reward dialog, guide, charging welcome, permission request) kept in opened.
 */
public final class HomeStart {

    /** What the home opened by itself, in turn. */
    public static final List<Intent> opened = new ArrayList<>();

    public static MainActivity onTab(String appId, int index) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        LoginManager.getInstance().init(app, new UserInfo.Builder().setAppId(appId).setAppKey("key")
                .setChannel("").setPackageName("vip.qqf.luck").setAutoInit(true).build());
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        SdkStart.idleOnClock(30, () -> LoginManager.getInstance().isInitialized());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkStart.idleOnClock(30, () -> !config.AppConfigManager.getInstance().getModules().isEmpty());
        main.onStateChanged(0); // the splash has ended
        SdkStart.idleOnClock(30, () -> false);
        main.tabLayout.setCurPage(index);
        shadowOf(Looper.getMainLooper()).idle();
        opened.clear();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened.add(next);
        }
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the permission request
        }
        return main;
    }
}
