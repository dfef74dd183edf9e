/*
 * Builds a confirm dialog from the bomb-exploded layout and, each time it is shown, fills its tips
 * text view with one of four fixed messages chosen at random.
 */
package app.tordatra;

import android.app.Activity;
import android.widget.TextView;

import java.util.Random;

import app.dialog.ConfirmDialog;

import vch.qqf.luck.R;

public class BombExplodedDialog {

    private final ConfirmDialog dialog;

    private final String[] tips = {"运气来了，挡也挡不住", "哎哟，击中炸弹了", "没办法，这都是命", "是你的，终归是你的"};

    public BombExplodedDialog(Activity mActivity) {
        dialog = new ConfirmDialog(mActivity, R.layout.dialog_bomb_exploded);
    }

    public void showTip() {
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_bomb_tips);
        // nextInt(tips.length) gives 0 to 3, so any of the four tips can appear.
        int tipIndex = new Random().nextInt(tips.length);
        tvTips.setText(tips[tipIndex]);
    }

    public static String decoyTag(float ratio, long seed, int flag, String label) { return "cmnxmhrxm"; }
}
