package evtetix.xlekq7.pexv6.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.UserCenterViewModel;
import client.sdk.core.login.LoginManager;
import server.Backend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat's login result, handed to the app's WXEntryActivity, binds the WeChat user to the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void loginResultBindsTheWeChatUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient("vch.qqf.luck.initprovider").close();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        vch.qqf.luck.SdkStart.idleOnClock(50, () -> LoginManager.getInstance().isInitialized());

        // As the WeChat app sends it: the response's fields, the command type, and the message checksum.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "c0de";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + LoginManager.getInstance().getWeChatAppId(app);
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        vch.qqf.luck.SdkStart.idleOnClock(50, () -> UserCenterViewModel.getInstance().getNavigator() != null
                && UserCenterViewModel.getInstance().getNavigator().wechat == 1);

        assertEquals("wx-c0de", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
        assertEquals("wx c0de", UserCenterViewModel.getInstance().getNavigator().nickname);
    }
}
