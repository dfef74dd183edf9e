package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small text badge (white text on a rounded spot of the given colour, red when none) put on the
 * top right corner of a tab.
 */
public class DotBadgeView extends TextView {

    public DotBadgeView(Context context, String color) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(TextUtils.isEmpty(color) ? Color.RED : Color.parseColor(color));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(9f);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public DotBadgeView setBadgeText(String text) {
        setText(text);
        return this;
    }

    /** Puts the badge on the target's top right corner (the target must be a ViewGroup). */
    public void attachTo(View target) {
        if (getParent() != null || !(target instanceof ViewGroup)) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        ((ViewGroup) target).addView(this, params);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
