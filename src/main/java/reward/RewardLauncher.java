package reward;

import android.content.Context;

import vch.qqf.common_library.chips.ChipsDialog;

/**
 * Opens the reward prompts of the framework: the chips prompt, once the lottery was shown before.
 */
public class RewardLauncher {

    public static void launch(Context context, ChipsDialog.Callback callback) {
        ChipsDialog.show(context, callback);
    }
}
