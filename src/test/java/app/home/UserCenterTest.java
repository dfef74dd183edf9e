package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.reward.SignedInTest;
import app.task.data.model.ResponseExt;
import app.reward.UserCenterFragment;
import vch.qqf.luck.R;

/** R1: the user centre shows the signed-in user's coins as the server holds them, and its menu. */
public class UserCenterTest extends SignedInTest {

    @Test
    public void theWalletShowsTheServersCoinsAndTheMenuItsEntries() throws Exception {
        // The server's user earns the newcomer award (3000 coins); the user centre learns of it by its own fetch.
        earnNewcomerAward();
        UserCenterViewModel.getInstance().setUserExt(new ResponseExt());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().loadMenuItems(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        TextView coins = host.findViewById(R.id.tv_coin);
        idleUntil(() -> "3000".equals(coins.getText().toString()));
        assertEquals("约0.3¥", ((TextView) host.findViewById(R.id.tv_cash)).getText().toString());
        assertEquals("今日获得：3000金币", ((TextView) host.findViewById(R.id.tv_today_coin)).getText().toString());

        RecyclerView menu = host.findViewById(R.id.rv_list);
        // The server's switch ("turn") is on: the person and withdraw entries are listed too.
        assertEquals(7, menu.getAdapter().getItemCount());
        assertTrue(UserCenterViewModel.getInstance().getMenuItems().getValue().get(6).route.startsWith("V"));
    }
}
