package ad.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdListener;
import platform.base.login.data.entity.AccountInfo;
import sdk.ads.core.network.model.CoinInfo;
import sdk.ads.core.network.model.UserInfo;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** The SDK core's login binds the member; reward, deduct, reward-do and its double change the coins the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardApiTest {

    private final Backend backend = new Backend();
    private final List<String> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend.start(0);
        SdkStart.core("app-7", () -> adsdk.AdManager.getInstance().getAdConfig() != null);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void await(int count) throws InterruptedException {
        SdkStart.idleUntil(() -> results.size() >= count);
        assertEquals(count, results.size());
    }

    private AdListenerContract.RewardApi.RewardCallback callback() {
        return new AdListenerContract.RewardApi.RewardCallback() {
            @Override
            public void onSuccess(String coin) {
                results.add("ok " + coin);
            }

            @Override
            public void onFailure(String msg) {
                results.add("failed " + msg);
            }
        };
    }

    @Test
    public void rewardAddsCoinsTheUserShowsAndDeductTakesThem() throws Exception {
        adsdk.AdManager.getInstance().login("openid-a11", null, new AdListener.LoginCallback() {
            @Override
            public void onSuccess(AccountInfo user, String response) {
                results.add("login " + user.getMemberId());
            }

            @Override
            public void onError(String errorMsg) {
                results.add("login failed " + errorMsg);
            }
        });
        await(1);
        assertEquals("login " + adsdk.AdManager.getInstance().getUserId(), results.get(0));

        RewardApiImpl api = new RewardApiImpl();
        api.reward("50", 0, "task-1", callback());
        await(2);
        assertEquals("ok 50", results.get(1));
        assertEquals(50, adsdk.AdManager.getInstance().getUserInfo().getCoin());

        api.deductCoin("20", 0, "task-2", callback());
        await(3);
        assertEquals(30, adsdk.AdManager.getAccount().getAccountInfo().getCoin());

        api.deductCoin("100", 0, "task-3", callback());
        await(4);
        assertEquals("failed 数据解析出错", results.get(3));
        assertEquals(30, adsdk.AdManager.getInstance().getUserInfo().getCoin());
    }

    @Test
    public void rewardDoAndItsDoubleAddTheAmountAFailureCarriesTheServersWordAndThePreviewListsRewards() throws Exception {
        RewardApiImpl api = new RewardApiImpl();
        api.bindUserId("", new AdListenerContract.RewardApi.UserCallback() {
            @Override
            public void onSuccess(UserInfo user, String response) {
                results.add("bound");
            }

            @Override
            public void onFailure(String msg) {
                results.add("bind failed " + msg);
            }
        });
        assertEquals("bind failed userId为空", results.get(0));
        api.bindUserId("user-a11", new AdListenerContract.RewardApi.UserCallback() {
            @Override
            public void onSuccess(UserInfo user, String response) {
                results.add("bound " + user.getCoin());
            }

            @Override
            public void onFailure(String msg) {
                results.add("bind failed " + msg);
            }
        });
        await(2);
        assertEquals("bound 0", results.get(1));

        api.rewardDo("30", 0, "task-1", callback());
        await(3);
        api.rewardDouble("30", 0, "task-1", callback());
        await(4);
        assertEquals("[ok 30, ok 30]", results.subList(2, 4).toString());
        assertEquals(60, adsdk.AdManager.getInstance().getUserInfo().getCoin());
        api.rewardDouble("0", 0, "task-2", callback());
        await(5);
        assertEquals("failed amount not valid", results.get(4));

        api.fetchRewardPreview(3, true, new AdListenerContract.RewardApi.RewardListCallback() {
            @Override
            public void onSuccess(List<CoinInfo> list) {
                results.add("preview " + list.size());
            }

            @Override
            public void onFailure(String msg) {
                results.add("preview failed " + msg);
            }
        });
        await(6);
        assertEquals("preview 3", results.get(5));
    }
}
