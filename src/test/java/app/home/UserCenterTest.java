package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reward.SignedInTest;
import app.task.data.model.ResponseExt;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.R;

/**
 * The app shows the user centre that its config's module names; the served config names both, the coin page
 * and the settings page, and each shows the signed-in user's coins as the server holds them.
 */
@Config(application = app.core.main.SdkApplication.class)
public class UserCenterTest extends SignedInTest {

    @Test
    public void bothServedUserCentresShowTheServersCoins() throws Exception {
        // The server's user earns the newcomer award (3000 coins); the user centres learn of it by their own fetch.
        earnNewcomerAward();
        UserCenterViewModel.getInstance().setUserExt(new ResponseExt());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !config.AppConfigManager.getInstance().getModules().isEmpty());
        main.onStateChanged(0); // the splash has ended
        idleUntil(main::isReady);

        Fragment coinPage = select(main, UserCenterFragment.class);
        TextView coins = coinPage.getView().findViewById(R.id.totalBeanTv);
        idleUntil(() -> "3000".equals(coins.getText().toString()));
        assertEquals("约0.3元", ((TextView) coinPage.getView().findViewById(R.id.moneyTv)).getText().toString());

        Fragment settingsPage = select(main, app.reward.UserCenterFragment.class);
        TextView walletCoins = settingsPage.getView().findViewById(R.id.tv_coin);
        idleUntil(() -> "3000".equals(walletCoins.getText().toString()));
        assertEquals("今日获得：3000金币", ((TextView) settingsPage.getView().findViewById(R.id.tv_today_coin)).getText().toString());
        RecyclerView menu = settingsPage.getView().findViewById(R.id.rv_list);
        // The server's switch ("turn") is on: the person and withdraw entries are listed too.
        assertEquals(7, menu.getAdapter().getItemCount());
        assertTrue(UserCenterViewModel.getInstance().getMenuItems().getValue().get(6).route.startsWith("V"));
    }

    /** Selects the tab whose served module names this fragment; its fragment. */
    private static Fragment select(MainActivity main, Class<? extends Fragment> page) throws InterruptedException {
        int tab = 0;
        while (!page.getName().equals(main.tabLayout.getModule(tab).getConfig().getFragment())) {
            tab++;
        }
        main.tabLayout.setCurPage(tab);
        idleUntil(() -> page.isInstance(main.getCurrentModule().getFragment()));
        return main.getCurrentModule().getFragment();
    }
}
