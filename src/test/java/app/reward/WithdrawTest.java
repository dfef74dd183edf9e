package app.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.home.UserCenterViewModel;
import vch.qqf.common_library.reward.QfqWalletDialog;
import vch.qqf.luck.R;

/** The wallet withdraws an open option: the coins go, and the withdraw list shows it taken. */
public class WithdrawTest extends SignedInTest {

    private QfqWalletDialog openWallet() throws Exception {
        WithdrawRewardManager.refreshWithdrawInfo();
        idleUntil(() -> WithdrawRewardManager.getRewardLiveData().getValue() != null);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawRewardManager.openWithdrawDialog(home, "我的页面v2");
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QfqWalletDialog.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QfqWalletDialog.class, intent).setup().get();
    }

    @Test
    public void aWithdrawalTakesTheCoinsAndTheListShowsIt() throws Exception {
        earnNewcomerAward();
        QfqWalletDialog wallet = openWallet();
        LinearLayout options = wallet.findViewById(R.id.ll_list);
        assertEquals("3000", ((TextView) wallet.findViewById(R.id.tv_coin)).getText().toString());
        options.getChildAt(0).performClick();
        idleUntil(() -> UserCenterViewModel.getInstance().getCoin() == 0);
        idleUntil(() -> ((TextView) options.getChildAt(0)).getText().toString().endsWith("（已提现）"));
        assertEquals(false, options.getChildAt(0).isEnabled());
    }

    @Test
    public void anOptionBeyondTheCoinsIsRefused() throws Exception {
        QfqWalletDialog wallet = openWallet();
        LinearLayout options = wallet.findViewById(R.id.ll_list);
        options.getChildAt(1).performClick();
        idleUntil(() -> "金币不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, UserCenterViewModel.getInstance().getCoin());
    }
}
