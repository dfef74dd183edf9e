package com.velnelin.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.home.UserCenterViewModel;
import app.reward.SignedInTest;
import vch.qqf.luck.R;

/** The newcomer is offered the newcomer reward; the check-in red packet's video earns the day's coins. */
public class CheckinTest extends SignedInTest {

    @Test
    public void aNewUserIsOfferedTheNewcomerRewardAndACheckInAddsCoins() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().loginForResult(home, 0x46);
        idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(NewcomerRewardDialog.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(1, UserCenterViewModel.getInstance().getPermissionLiveData().getValue().getCheckinRemain());

        CheckinPacketActivity packet = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
        packet.findViewById(R.id.iv_open).performClick();
        // The first day of a streak is worth 100 coins; the answer's ext carries the new balance.
        idleUntil(() -> UserCenterViewModel.getInstance().getCoin() == 100);
        assertTrue(packet.isFinishing());
    }
}
