package vch.qqf.common_library.chips;

import android.app.Activity;
import android.content.Intent;

import app.reward.WithdrawRewardManager;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;

/**
 * The web page's lucky check-in: today's check-in reward.
 */
public class QfqLuckCheckInDialog {

    public static void show(Activity activity) {
        WithdrawRewardManager.startRewardActivity(activity, new Intent(activity, QfqCheckInRewardV2Dialog.class));
    }
}
