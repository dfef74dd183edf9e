package app.reward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import adsdk.AdManager;
import client.sdk.core.login.LoginManager;
import app.home.ApiUrls;
import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.lib.core.common.HttpRequest;
import app.task.data.model.ResponseExt;
import model.AppSettings;
import server.Backend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The start the reward jobs rest on: the backend replacement runs, privacy is agreed, and
 * LoginManager brings the SDK up and signs the device's user in, as the splash does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class SignedInTest {

    protected final Backend backend = new Backend();
    protected Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend.start(0);
        MMKV.initialize(app);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        AppSettings settings = new AppSettings();
        settings.setAppId("app-rewards");
        settings.setSecret("secret");
        // The process's singletons outlive a test: a new backend needs a new sign-in, and the user
        // centre starts from no data.
        UserCenterViewModel.getInstance().setNavigator(null);
        UserCenterViewModel.getInstance().setUserExt(new ResponseExt());
        if (LoginManager.getInstance().isInitialized()) {
            LoginManager.getInstance().login(app, null);
            AdManager.getInstance().loadAdConfig();
        } else {
            LoginManager.getInstance().init(app, settings);
            LoginManager.getInstance().initSdk(app);
        }
        // Signed in, and the ad config (its "turn" opens the money features) is in.
        idleUntil(() -> UserCenterViewModel.getInstance().getNavigator() != null
                && AdManager.getInstance().getAdConfig() != null);
    }

    /** The server's user earns the newcomer award (Home/DoFirst, 3000 coins). */
    protected static void earnNewcomerAward() throws InterruptedException {
        boolean[] done = {false};
        HttpRequest.getWithUrl(ApiUrls.getV2ApiUrl(), "Home/DoFirst").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onComplete(boolean success) {
                done[0] = true;
            }
        });
        idleUntil(() -> done[0]);
    }

    /**
     * The user centre of the served settings tab (UserCenterFragment) with its menu, as the main screen
     * shows it: a tap on the row of this title; the page that the row opens.
     */
    protected static Intent tapUserCentreRow(String title) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().loadMenuItems(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        List<MenuItem> items = UserCenterViewModel.getInstance().getMenuItems().getValue();
        int index = 0;
        while (!items.get(index).title.equals(title)) {
            index++;
        }
        int row = index;
        RecyclerView menu = host.findViewById(vch.qqf.luck.R.id.rv_list);
        menu.scrollToPosition(row);
        idleUntil(() -> menu.findViewHolderForAdapterPosition(row) != null);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
