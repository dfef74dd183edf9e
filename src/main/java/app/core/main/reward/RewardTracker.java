package app.core.main.reward;

import android.app.Activity;

import vch.qqf.common.QfqStatistics;

/**
 * Reports the newcomer reward's amount screen as shown.
 */
public class RewardTracker {

    public static void notifyRewardShown(Activity activity) {
        QfqStatistics.create("npWindows")
                .params("np_event", "新人礼展示")
                .send();
    }
}
