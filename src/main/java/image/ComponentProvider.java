package image;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;

/**
 * The loading animation of the ad web pages (the GIF qfq_loading): the resource's picture turning a full
 * circle every 0.8 s between start() and stop().
 */
public class ComponentProvider extends AnimationDrawable {
    private static final int FRAMES = 12;

    public ComponentProvider(Resources resources, int resId) {
        for (int i = 0; i < FRAMES; i++) {
            RotateDrawable frame = new RotateDrawable();
            Drawable picture = resources.getDrawable(resId, null);
            frame.setDrawable(picture);
            frame.setFromDegrees(0);
            frame.setToDegrees(360);
            frame.setLevel(10000 * i / FRAMES);
            addFrame(frame, 800 / FRAMES);
        }
        setOneShot(false);
    }
}
