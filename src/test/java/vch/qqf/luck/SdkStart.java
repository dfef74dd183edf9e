package vch.qqf.luck;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import adsdk.AdManager;
import client.sdk.core.login.LoginManager;
import user.UserInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test helper: starts the SDK the way the app does once the user has agreed to the privacy policy
 * (LuckApplication's settings, LoginManager.init, then initSdk against the backend replacement), until the
 * user is logged in.
 */
public final class SdkStart {

    public static void run(Application app) throws InterruptedException {
        // The SDK's singletons outlive a test: the login of this start gives a new token.
        String before = AdManager.getInstance().getToken();
        LoginManager.getInstance().init(app, new UserInfo.Builder().setAppId("YOUR_APP_ID").setAppKey("YOUR_APP_KEY")
                .setSignatureMd5("YOUR_SIGNATURE_MD5").setChannel("").setPackageName("vip.qqf.luck")
                .setLogEnabled(true).setAutoInit(true).build());
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        for (int i = 0; i < 500 && !(LoginManager.getInstance().isInitialized()
                && AdManager.getInstance().getToken() != null && !AdManager.getInstance().getToken().equals(before)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(LoginManager.getInstance().isInitialized());
        assertNotEquals(before, AdManager.getInstance().getToken());
    }
}
