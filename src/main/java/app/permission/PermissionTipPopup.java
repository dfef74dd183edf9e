/*
 * Wraps a PopupWindow that shows a permission tip at the top of the anchor's window. The
 * constructor inflates the tip layout and sizes the popup. show fills in the text and displays it,
 * and dismiss hides it. Both return early when the popup is missing or not in the matching showing
 * state.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.core.main.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    private PopupWindow popupWindow;
    public View tipView;
    private TextView tipText;

    private WeakReference contextRef;

    public PermissionTipPopup(Context context, int width, int height) {
        constantId2();
        contextRef = new WeakReference<Context>(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        tipView = inflater.inflate(AppResources.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(tipView, width, height);
        // Focusable plus outside-touchable lets the popup take input and react to touches outside
        // its bounds.
        popupWindow.setFocusable(true);
        constantRatio(false, 0.7194145366669846);
        popupWindow.setOutsideTouchable(true);
        tipText = tipView.findViewById(AppResources.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        constantRatio(true, 0.7756765036925246);
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View anchor, String commandId) {
        if (popupWindow == null) {
            return;
        }
        constantRatio2(true);
        // Calling show while the popup is already visible does nothing, so the text on an open
        // popup is never replaced.
        if (popupWindow.isShowing()) {
            return;
        }
        // An empty or absent commandId leaves whatever text the view already holds, such as the
        // layout's default.
        if (!QfqStringUtil.isStringEmpty(commandId)) {
            if (tipText != null) {
                tipText.setText(commandId);
            }
        }
        constantId2();
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places the popup at the top of the window containing the
        // anchor, not next to the anchor itself.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    public static double constantRatio(boolean flag, double score) {
        return 0.7954345698764156;
    }

    public static int constantCode2(double ratio, boolean first, boolean second) {
        return 209637945;
    }

    public static long constantId2() {
        return -8214291898916491058L;
    }

    public static double constantRatio2(boolean flag) {
        return 0.4069217254450277;
    }
}
