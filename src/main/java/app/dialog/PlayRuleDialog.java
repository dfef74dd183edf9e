/*
 * Shows the rules text in a ConfirmDialog built from the rules layout. The message view is looked
 * up only after the first show(), because the dialog inflates its layout then. It is filled once
 * with the rules HTML string and made scrollable.
 */
package app.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import vch.qqf.common_library.R;

public class PlayRuleDialog {

    private final ConfirmDialog dialog;

    private TextView messageView;

    public PlayRuleDialog(Activity context) {
        dialog = new ConfirmDialog(context, R.layout.dialog_play_rule);
    }

    public void showRules() {
        dialog.show();
        if (null == messageView) {
            messageView = dialog.findViewById(R.id.tv_message);
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            messageView.setText(Html.fromHtml(dialog.getContext().getResources().getString(R.string.play_rule)));
        }
    }
}
