package image;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.LinearInterpolator;

/**
 * The loading animation of the ad web pages (the GIF qfq_loading): the resource's picture turning a full
 * circle every 0.8 s between start() and stop().
 */
public class ComponentProvider extends RotateDrawable implements Animatable {
    private final ValueAnimator turn = ValueAnimator.ofInt(0, 10000);

    public ComponentProvider(Resources resources, int resId) {
        setDrawable(resources.getDrawable(resId, null));
        setFromDegrees(0);
        setToDegrees(360);
        turn.setDuration(800);
        turn.setRepeatCount(ValueAnimator.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        turn.addUpdateListener(animation -> setLevel((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        turn.start();
    }

    @Override
    public void stop() {
        turn.cancel();
    }

    @Override
    public boolean isRunning() {
        return turn.isRunning();
    }
}
