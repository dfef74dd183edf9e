/*
 * Shows a reward message as a long, centred toast whose custom view is inflated from
 * layout_reward_tips, with the plain text and the highlighted text in two TextViews. The other
 * static helpers return fixed values whatever their arguments.
 */
package app.reward;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qqf.common_library.R;

public class RewardTips {

    public static void showRewardTips(Context context, String content, String rightContent) {
        // A null parent is passed because the view goes into a Toast rather than a view hierarchy,
        // so no parent layout params apply to its root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reward_tips, null);
        TextView contentTv = view.findViewById(R.id.tv_normal);
        TextView rightContentTv = view.findViewById(R.id.tv_highlight);
        contentTv.setText(content);
        rightContentTv.setText(rightContent);
        // makeText with empty text only builds the Toast; setView then replaces its default
        // content with the inflated view.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    public static boolean isTipVisible(int x, int y, float z) {
        return true;
    }

    public static String buildTipText(boolean bold, int size, double ratio, String prefix) {
        return "nveddfj";
    }

    public static boolean isHighlighted(boolean flag, String tag, double ratio, boolean on) {
        return false;
    }

    public static long computeTipDuration(boolean visible, float scale, int code, String tag) {
        return -6773088926529275952L;
    }

    public static String formatTip(String text, int start, int end) {
        return "xacloptks";
    }

}
