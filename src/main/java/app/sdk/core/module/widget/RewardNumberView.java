package app.sdk.core.module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The reward of a pop window: its number counts up from zero over the duration, between the
 * prefix ("+") and the postfix (" 金币"). A number that is not one is shown as it is.
 */
public class RewardNumberView extends TextView {

    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";

    public RewardNumberView(Context context) {
        super(context);
    }

    public RewardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        prefixString = prefix;
    }

    public void setPostfixString(String postfix) {
        postfixString = postfix;
    }

    public void setNumberString(String number) {
        final int decimals = number.contains(".") ? number.length() - number.indexOf('.') - 1 : 0;
        final double target;
        try {
            target = Double.parseDouble(number);
        } catch (NumberFormatException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(prefixString
                + String.format(java.util.Locale.US, "%." + decimals + "f", target * (float) a.getAnimatedValue())
                + postfixString));
        setText(prefixString + number + postfixString);
        animator.start();
    }
}
