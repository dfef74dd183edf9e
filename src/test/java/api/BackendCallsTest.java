package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adsdk.AdListener;
import app.lib.core.common.HttpRequest;
import adsdk.AdManager;
import platform.base.login.data.entity.AccountInfo;
import server.Backend;
import vch.qqf.luck.SdkStart;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

/**
 * The app's requests (HttpRequest) and the SDK's (ApiClient: signed, AES-encrypted) reach the replacement server
 * and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.secrets.put("app-7", "secret");
        backend.start(0);
        SdkStart.core("app-7", () -> true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void await(AtomicReference<?> result) throws InterruptedException {
        SdkStart.idleUntil(() -> result.get() != null);
    }

    @Test
    public void httpRequestPostsItsParametersAndHandsBackTheModel() throws Exception {
        AtomicReference<JSONObject> model = new AtomicReference<>();
        HttpRequest.postWithUrl("https://live5.example/v2/", "Home/GetAppJsonConfig")
                .addParam("appId", "app-7")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject json) {
                        model.set(json);
                    }
                });
        await(model);
        assertEquals("POST", backend.methods.get("/v2/home/getappjsonconfig"));
        assertEquals("app-7", model.get().getString("appId"));
        assertTrue(model.get().getJSONArray("modules").length() > 0);
    }

    @Test
    public void httpRequestGetSendsItsParametersInTheQuery() throws Exception {
        AtomicReference<JSONObject> model = new AtomicReference<>();
        HttpRequest.newGet().setUrl("https://live5.example/v2/").setPath("Home/GetAppJsonConfig")
                .addParam("appId", "app-8")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject json) {
                        model.set(json);
                    }
                });
        await(model);
        assertEquals("GET", backend.methods.get("/v2/home/getappjsonconfig"));
        assertEquals("app-8", model.get().getString("appId"));
    }

    @Test
    public void apiClientSignedEncryptedPostIsReadByTheServer() throws Exception {
        AtomicReference<JSONObject> response = new AtomicReference<>();
        ApiClient.getInstance().postForm(null, "login", new JSONObject().put("openId", "wx-open-1"),
                response::set, error -> response.set(new JSONObject()));
        await(response);
        assertTrue(backend.encrypted.contains("/v1/login"));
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
