package api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.AdListener;
import adsdk.AdManager;
import adsdk.InitCallback;
import adsdk.InitConfig;
import platform.base.login.data.entity.AccountInfo;
import server.Backend;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

/** T4: the SDK's backend calls (ApiClient: signed, AES-encrypted) reach the replacement server and come back. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        AdManager.init(RuntimeEnvironment.getApplication(), new InitConfig.Builder().setAppId("app-7")
                .setChannel("ch-1").setVersion("5.2.9").setSecret("secret").build(), new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
        backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void apiClientSignedEncryptedPostIsReadByTheServer() throws Exception {
        AtomicReference<JSONObject> response = new AtomicReference<>();
        ApiClient.getInstance().postForm(null, "login", new JSONObject().put("openId", "wx-open-1"),
                response::set, error -> response.set(new JSONObject()));
        await(response);
        JSONObject user = response.get().getJSONObject("model");
        assertEquals("wx-open-1", user.getString("openId"));
        assertEquals(user.getString("token"), response.get().getJSONObject("ext").getString("token"));
    }

    @Test
    public void theLoginTokenGoesWithLaterRequests() throws Exception {
        AtomicReference<String> memberId = new AtomicReference<>();
        AdManager.getInstance().login("wx-open-2", new JSONObject(), new AdListener.LoginCallback() {
            @Override
            public void onSuccess(AccountInfo user, String response) {
                memberId.set(user.getMemberId());
            }

            @Override
            public void onError(String errorMsg) {
                memberId.set("error: " + errorMsg);
            }
        });
        await(memberId);
        AtomicReference<JSONObject> response = new AtomicReference<>();
        ApiClient.getInstance().postForm(null, "getuser", null, response::set, error -> response.set(new JSONObject()));
        await(response);
        assertEquals(memberId.get(), response.get().getJSONObject("model").getString("id"));
        assertEquals("wx-open-2", response.get().getJSONObject("model").getString("openId"));
    }

    @Test
    public void anHttpErrorReachesTheErrorCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiClient.getInstance().postForm(null, "nosuchendpoint", null, result::set, result::set);
        await(result);
        assertEquals(404, ((NetworkException) result.get()).networkResponse.statusCode);
    }
}
